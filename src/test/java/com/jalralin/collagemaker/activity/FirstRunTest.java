package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.CollageApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photoframe.lovecollage.truelove.loveframes.R;
import unnamed.AdStateHolder;
import unnamed.LanguageAdapter;
import unnamed.LanguageUtils;
import unnamed.LanguageModel;
import unnamed.PreferenceKeys;
import unnamed.SettingItem;
import unnamed.SettingItems;

/**
 * The first run behind the splash's signature check. The splash (DummyActivity) is built but never created: its
 * onCreate runs the signature checks, which an unsigned package fails; its routing and minimum time are called as
 * its "Get start" click path calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class FirstRunTest {
    /**
     * The default locale when the test class is made, so the Locale.setDefault calls in these
     * tests do not reach later tests in the same JVM.
     */
    private final Locale systemLocale = Locale.getDefault();

    /**
     * Runs after every test, because openAndTap sets English and each tap then moves the default
     * locale to the tapped language.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    /** Opens the language screen on a first run (English, the system's language) and taps French in its list. */
    private static ActivityController<SelectLanguageActivity> openAndTapFrench() {
        return openAndTap(new LanguageModel("fr", R.drawable.icon_french));
    }

    /** Opens the language screen on a first run (English, the system's language) and taps [rows] in turn. */
    private static ActivityController<SelectLanguageActivity> openAndTap(LanguageModel... rows) {
        // The language counts as not yet chosen, so the screen opens as it does on a first run.
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), false);
        // Set before the screen starts, so the language it opens with is known to be English;
        // leavingWithoutContinueKeepsTheLanguageItOpenedWith relies on "en".
        Locale.setDefault(Locale.ENGLISH);
        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        // The screen builds its rows from hidden language codes (blank in this build): give it the rows to pick.
        ((LanguageAdapter) list.getAdapter()).setList(new ArrayList<>(Arrays.asList(rows)));
        for (int i = 0; i < rows.length; i++) {
            // Measured and laid out before each tap: a RecyclerView has no view holders until it
            // is laid out, and findViewHolderForAdapterPosition would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Runs the work the click posted to the main looper, so the language has changed
            // before the next tap or the check below.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each tap applies its language at once, before continue, so the last row tapped wins.
        assertEquals(rows[rows.length - 1].getLanguage(), Locale.getDefault().getLanguage());
        return screen;
    }

    /** Language screen: pick a language, press continue: the choice is applied and stored, and home starts. */
    @Test
    public void choosingALanguageAndContinuingGoesHome() {
        SelectLanguageActivity activity = openAndTapFrench().get();
        assertTrue(activity.findViewById(R.id.btnRight).isEnabled());

        activity.findViewById(R.id.btnRight).performClick();
        // The first-run flag that the splash and the guide route on is true only after continue.
        assertEquals(Boolean.TRUE, AdStateHolder.get(PreferenceKeys.languageSelectedKey.getValue()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The screen closes itself after starting home.
        assertTrue(activity.isFinishing());
    }

    /** Japanese tapped, then German, continue, screen closed: the next start and the settings row are in German. */
    @Test
    public void theLanguageContinuedWithIsTheNextStartsAndTheSettingsRows() {
        ActivityController<SelectLanguageActivity> screen =
                openAndTap(new LanguageModel("ja", R.drawable.icon_japan), new LanguageModel("de", R.drawable.icon_german));
        screen.get().findViewById(R.id.btnRight).performClick();
        // Closing the screen after continue must not undo the stored choice, unlike leaving
        // without continue.
        screen.pause().stop().destroy();

        // the next start: a new process in the system's language
        Locale.setDefault(Locale.ENGLISH);
        // The splash's configuration follows the stored choice, not the English default set just
        // above.
        assertEquals("de", splash().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The settings screen is only built; its language row's summary must come from the stored
        // choice alone.
        SettingItem row = SettingItems.createItems(Robolectric.buildActivity(SettingActivity.class).get()).stream()
                .filter(item -> item.getType() == SettingItems.LANGUAGE).findFirst().get();
        assertEquals("Deutsch", row.getSummary());
    }

    /** Language screen left without continue: the language it opened with is back, and that is what is stored. */
    @Test
    public void leavingWithoutContinueKeepsTheLanguageItOpenedWith() {
        // Destroyed without continue: both the default locale and the stored language must be
        // English again.
        openAndTapFrench().destroy();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("en", LanguageUtils.getLanguage());
    }

    /** The splash sends a first run (no language chosen yet) to the language screen and later runs home. */
    @Test
    public void splashSendsFirstRunToLanguageAndLaterRunsHome() {
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), false);
        assertEquals(SelectLanguageActivity.class.getName(), nextScreenOf(splash()));

        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), true);
        assertEquals(MainActivity.class.getName(), nextScreenOf(splash()));
    }

    /** "Get start" pressed early: the splash stays until its minimum time (1 s here) is up, then goes on. */
    @Test
    public void splashWaitsOutItsMinimumTime() {
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), false);
        DummyActivity splash = splash();
        // The wait below is taken from this field; the test expects 1000 ms.
        assertEquals(1000L, splash.minSplashTime);
        // Set as the "Get start" click sets it before it calls checkAdAndProceed.
        splash.getStartClicked = true;
        splash.checkAdAndProceed();
        // idle() runs only tasks that are already due, so a step delayed by the minimum time has
        // not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the intent it returns, so null means nothing was started so
        // far.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moves the looper's clock on by the whole minimum time, which releases the delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.minSplashTime));
        assertEquals(SelectLanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Built but never created: onCreate's signature checks fail an unsigned package, so routing is
     * called directly.
     */
    private static DummyActivity splash() {
        return Robolectric.buildActivity(DummyActivity.class).get();
    }

    private static String nextScreenOf(DummyActivity splash) {
        // Called directly, as the "Get start" click path calls it.
        splash.startNextScreen();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
