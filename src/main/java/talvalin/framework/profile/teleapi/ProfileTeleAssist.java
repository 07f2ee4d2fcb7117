package talvalin.framework.profile.teleapi;

import talvalin.framework.profile.Profile;

/**
 * What a DataPort uses to send a profile to the client and back.
 */
public interface ProfileTeleAssist {

    byte[] serialize(Profile profile);

    /**
     * ProfileTeleAssistImpl throws ProfileException when the bytes hold no language.
     */
    Profile deserialize(byte[] data);

}
