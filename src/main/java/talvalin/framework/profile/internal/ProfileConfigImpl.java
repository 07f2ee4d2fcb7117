/*
 * Names the two qualifiers that DefaultProfile gives, language at index 0 and country at 1.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.ProfileConfig;

/**
 * Names the qualifiers of DefaultProfile.
 */
public class ProfileConfigImpl implements ProfileConfig {

    @Override
    public String[] getQualifiersNames() {
        return new String[] {"language", "country"};
    }

}
