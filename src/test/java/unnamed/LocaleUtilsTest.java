package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The locale matching that the language choice rests on, through Android's ICU under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocaleUtilsTest {
    @Test
    public void matchesByLanguageThenScript() {
        // A locale with no region matches a regional one of the same language.
        assertTrue(LocaleUtils.matchesLocale(Locale.forLanguageTag("en"), Locale.forLanguageTag("en-GB")));
        // with a likely script, countries don't matter: both are Latin
        assertTrue(LocaleUtils.matchesLocale(Locale.forLanguageTag("en-US"), Locale.forLanguageTag("en-GB")));
        // Different languages never match.
        assertFalse(LocaleUtils.matchesLocale(Locale.forLanguageTag("en"), Locale.forLanguageTag("fr")));
        // Chinese is told apart by script: Traditional (Taiwan) against Simplified (China)
        assertFalse(LocaleUtils.matchesLocale(Locale.forLanguageTag("zh-TW"), Locale.forLanguageTag("zh-CN")));
        // zh-TW and zh-Hant-HK share the Traditional script, so they match despite different
        // regions.
        assertTrue(LocaleUtils.matchesLocale(Locale.forLanguageTag("zh-TW"), Locale.forLanguageTag("zh-Hant-HK")));
    }

    @Test
    public void pseudoLocalesMatchOnlyThemselves() {
        // The en-XA pseudo-locale doesn't match plain English, even though the language is the
        // same.
        assertFalse(LocaleUtils.matchesLocale(new Locale("en", "XA"), Locale.forLanguageTag("en")));
        assertTrue(LocaleUtils.matchesLocale(new Locale("en", "XA"), new Locale("en", "XA")));
    }
}
