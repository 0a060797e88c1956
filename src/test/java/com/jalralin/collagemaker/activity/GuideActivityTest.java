package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalralin.collagemaker.CollageApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AdStateHolder;
import unnamed.PreferenceKeys;

/**
 * The onboarding's end (J16): skip, "next" on the last page and the last-page swipe all call completeGuideFlow.
 * The activity is built but not created: its onCreate colours the page indicators with Color.parseColor of hidden
 * strings (blank in this build), which throws before the pager is usable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class GuideActivityTest {
    /** First run: the guide ends on the language screen, once, however often it is asked to end. */
    @Test
    public void endingTheGuideOnTheFirstRunOpensTheLanguageScreenOnce() {
        // No language chosen yet: the guide must end on the language screen.
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).get();

        // Skip, the last page's "next" and the last-page swipe all end here.
        guide.completeGuideFlow();
        assertEquals(SelectLanguageActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // A second end starts nothing more. getNextStartedActivity pops each intent, so null means
        // no second start.
        guide.completeGuideFlow();
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    /** A language chosen earlier (the language screen stored it): the guide ends on the home screen. */
    @Test
    public void endingTheGuideAfterALanguageWasChosenGoesHome() {
        // The flag the language screen stores on continue sends the guide straight home.
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).get();

        guide.completeGuideFlow();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
