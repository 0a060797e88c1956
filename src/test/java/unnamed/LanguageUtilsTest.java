/*
 * Covers how LanguageUtils picks a language under Robolectric. Each test starts with the
 * "language" preferences cleared and ends with the JVM default locale restored, so nothing carries
 * from one test to the next. One test changes the device qualifiers while forcing French as the
 * JVM default. The other stores a choice and wraps a context with it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;


import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The language the start screens open in: the stored choice, else the one matching the system locale, else English. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageUtilsTest {
    /**
     * Captured when the instance is built, before any test changes it. JUnit makes a new instance
     * for each test, so this is the default in force when each test begins.
     */
    private final Locale systemLocale = Locale.getDefault();

    @Before
    public void noStoredChoice() {
        PreferenceKeys.getContext().getSharedPreferences("language", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    private static int position(String language) {
        // The stored choice is an index into LanguageUtils.languages, so the test turns a code
        // into its position the same way.
        return Arrays.asList(LanguageUtils.languages).indexOf(language);
    }

    /** The device set to [qualifiers] while a screen has made French the process default. */
    private static void system(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Locale.setDefault(Locale.FRENCH);
    }

    @Test
    public void withoutChoiceFollowsTheSystemLocaleNotTheProcessDefault() {
        system("de-rAT");
        assertEquals("de", LanguageUtils.getLanguage());
        system("b+zh+Hant+HK");
        assertEquals("zh-TW", LanguageUtils.getLanguage());
        system("fi-rFI");
        assertEquals("en", LanguageUtils.getLanguage());
    }

    @Test
    public void storedChoiceWinsAndResourcesFollowIt() {
        Context context = PreferenceKeys.getContext();
        Locale.setDefault(Locale.forLanguageTag("fr-FR"));
        LanguageUtils.saveLanguagePosition(context, position("ja"));
        assertEquals("ja", LanguageUtils.getLanguage());
        Context wrapped = LanguageUtils.wrapContext(context, LanguageUtils.getLanguage());
        assertEquals("ja", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
