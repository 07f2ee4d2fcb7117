package talvalin.framework.profile;

/**
 * ProfileConfigImpl implements this, naming language then country.
 */
public interface ProfileConfig {

    /**
     * Names of the profile's qualifiers, in the order of {@link Profile#getQualifiers()}.
     */
    String[] getQualifiersNames();

}
