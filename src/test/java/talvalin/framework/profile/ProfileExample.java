/*
 * Runs the profile components against a ClientPort. It prints each named qualifier of the client's
 * profile and then the Locale the container gives. With a second argument, it sets that profile
 * and prints the tag the client then holds.
 */
package talvalin.framework.profile;

import talvalin.framework.ioc.Container;
import talvalin.framework.ioc.TypeKey;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The host's part. Arguments: the client's language tag, then the tag of the profile to set.
 */
public final class ProfileExample {

    public static void main(String[] args) {
        Container ioc = new Container();
        ClientPort port = new ClientPort(ioc, args.length > 0 ? args[0] : null);
        try {
            Profile profile = ioc.factory(new TypeKey<>(Profile.class)).get(null);
            String[] names = ioc.factory(new TypeKey<>(ProfileConfig.class)).get(null).getQualifiersNames();
            // The null check sits in the loop condition, so a client without a profile prints no
            // qualifier lines.
            for (int i = 0; profile != null && i < names.length; i++) {
                System.out.println("Profile " + profile.getLocale() + ", " + names[i] + ": " + profile.getQualifiers()[i]);
            }
            // Printed even without a profile, in which case it shows the JVM default locale.
            System.out.println("Locale: " + ioc.factory(new TypeKey<>(Locale.class)).get(null));
            if (args.length > 1) {
                Profile next = new DefaultProfile(Locale.forLanguageTag(args[1]));
                ioc.factory(new TypeKey<>(ProfileKit.class)).get(null).setProfile(next);
                System.out.println("Written: " + new String(port.bytes, StandardCharsets.UTF_8));
            }
        } catch (ProfileException e) {
            // An empty first argument is sent as "und", which decodes to a locale without a
            // language. Reading the profile then throws here.
            System.out.println("ProfileException: " + e.getMessage());
        }
    }
}
