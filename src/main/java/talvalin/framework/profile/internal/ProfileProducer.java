/*
 * Turns injected parts into the profile components. Three methods hand back their argument as its
 * interface type, while getProfile and getLocale ask the ProfileKit on every call.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfig;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.ProfileTeleAssist;

import java.util.Locale;

/**
 * Produces what ProfileIoclet's factories give; the Locale is the default one where there is no profile.
 */
public class ProfileProducer {

    public ProfileKit getProfileKit(DefaultProfileKit kit) {
        return kit;
    }

    public Profile getProfile(ProfileKit kit) {
        return kit.getProfile();
    }

    public Locale getLocale(ProfileKit kit) {
        Profile profile = kit.getProfile();
        // The profile is fetched once so that the null check and the use see the same value. A kit
        // that gives null, such as one whose client sent no profile, yields the JVM default
        // Locale.
        return profile == null ? Locale.getDefault() : profile.getLocale();
    }

    public ProfileTeleAssist getProfileTeleAssist(ProfileTeleAssistImpl assist) {
        return assist;
    }

    public ProfileConfig getProfileConfig(ProfileConfigImpl config) {
        return config;
    }

}
