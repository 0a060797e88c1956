package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import photoframe.lovecollage.truelove.loveframes.R;
import unnamed.AdStateHolder;
import unnamed.LanguageAdapter;
import unnamed.LanguageModel;
import unnamed.PreferenceKeys;

/**
 * The first run behind the splash's signature check: the language choice; picking a language and pressing continue
 * (btnRight) stores languageSelectedKey and starts the home screen. The screen is looked up by name, so the test runs
 * once SelectLanguageActivity is in the build and is skipped before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirstRunTest {
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(systemLocale);
    }

    @Test
    public void choosingALanguageAndContinuingGoesHome() throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName("com.jalralin.collagemaker.activity.SelectLanguageActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue("SelectLanguageActivity is not in the build yet", false);
            return;
        }
        AdStateHolder.put(PreferenceKeys.languageSelectedKey.getValue(), false);
        Locale.setDefault(Locale.ENGLISH);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The screen builds its rows from hidden language codes (blank in this build): give it one row to pick.
        ((LanguageAdapter) list.getAdapter()).setList(new ArrayList<>(Collections.singletonList(new LanguageModel("fr", R.drawable.icon_french))));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the picked language is applied to the process and the continue button is on
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertTrue(activity.findViewById(R.id.btnRight).isEnabled());

        activity.findViewById(R.id.btnRight).performClick();
        assertEquals(Boolean.TRUE, AdStateHolder.get(PreferenceKeys.languageSelectedKey.getValue()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalralin.collagemaker.activity.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
