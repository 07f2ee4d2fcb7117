package talvalin.framework.profile;

import talvalin.framework.ioc.Key;
import talvalin.framework.ioc.TypeKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Profile is user's set of demographic characteristics which to be used for personalization.
 */
public interface Profile extends Cloneable, Serializable {

    /**
     * Names of the accessors below as strings; renaming either accessor requires changing these
     * too.
     */
    String GET_LOCALE_METHOD = "getLocale";
    String GET_QUALIFIERS_METHOD = "getQualifiers";

    Key<Profile> SCOPE_KEY = new TypeKey<>(Profile.class);

    Locale getLocale();

    String[] getQualifiers();

}
