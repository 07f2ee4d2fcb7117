/*
 * A profile travels as the UTF-8 bytes of its locale's tag, so only the locale crosses. Reading
 * rebuilds a DefaultProfile from that tag.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.DefaultProfile;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileException;
import talvalin.framework.profile.teleapi.ProfileTeleAssist;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A profile travels as its locale's language tag.
 */
public class ProfileTeleAssistImpl implements ProfileTeleAssist {

    @Override
    public byte[] serialize(Profile profile) {
        // Locale.GERMANY becomes the bytes of "de-DE".
        return profile.getLocale().toLanguageTag().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Profile deserialize(byte[] data) {
        String tag = new String(data, StandardCharsets.UTF_8);
        Locale locale = Locale.forLanguageTag(tag);
        // An empty tag, or "und" (the tag of the root locale), gives a locale with an empty
        // language. Such input is refused instead of yielding a profile without a language.
        if (locale.getLanguage().isEmpty()) {
            throw new ProfileException("No profile in '" + tag + "'");
        }
        return new DefaultProfile(locale);
    }

}
