/*
 * Parses locale tags and decides whether two locales match. Equal locales match and different
 * languages never do. Same-language pairs are compared by likely script or, when no script is
 * found, by country.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * Because of these checks, a pseudo-locale only matches a locale exactly equal to it.
     */
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocale(String str) {
        return Locale.forLanguageTag(str);
    }

    public static boolean matchesLocale(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (locale.getLanguage().equals(locale2.getLanguage())) {
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                if (pseudoLocale.equals(locale)) {
                    return false;
                }
            }
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                if (pseudoLocale.equals(locale2)) {
                    return false;
                }
            }
            String script2 = ULocaleUtils.getScript2(ULocaleUtils.addLikelySubtags(ULocaleUtils.forLocale(locale)));
            // With no script, a first locale that has no country matches any country of the
            // second; otherwise the two countries must be equal.
            if (script2.isEmpty()) {
                String country = locale.getCountry();
                return country.isEmpty() || country.equals(locale2.getCountry());
            }

            return script2.equals(ULocaleUtils.getScript2(ULocaleUtils.addLikelySubtags(ULocaleUtils.forLocale(locale2))));
        }
        return false;
    }
}
