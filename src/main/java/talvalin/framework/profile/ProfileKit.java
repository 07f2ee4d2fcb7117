package talvalin.framework.profile;

/**
 * The current user's profile.
 */
public interface ProfileKit {

    /**
     * DefaultProfileKit returns null when the client sent no profile.
     */
    Profile getProfile();

    void setProfile(Profile profile);

}
