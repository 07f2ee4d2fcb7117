package talvalin.framework.profile;

import java.util.Locale;

/**
 * Profile made from the user's locale; its qualifiers are the language, then the country.
 */
public class DefaultProfile implements Profile {

    private static final long serialVersionUID = 1L;

    private final Locale locale;

    public DefaultProfile(Locale locale) {
        this.locale = locale;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String[] getQualifiers() {
        // The order must match ProfileConfigImpl's names. A locale with no country gives an empty
        // second qualifier, e.g. "fr" gives {"fr", ""}.
        return new String[] {locale.getLanguage(), locale.getCountry()};
    }

}
