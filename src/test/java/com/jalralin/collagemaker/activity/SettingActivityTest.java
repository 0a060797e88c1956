/*
 * Builds the settings screen without running onCreate. settingsScreen constructs the activity and
 * fills its private adapter with the rows from SettingItems.createItems. tapRow finds a row by its
 * type, passes that row's list position to the private onItemClick, then drains the main looper.
 * Each test then checks what the tap left behind: the latest dialog, a stored preference, the next
 * started activity, or the row's summary in the adapter's data. The layout test inflates the
 * screen's binding itself, attaches the same adapter, lays it out at a fixed size and draws it to
 * a PNG.
 */
package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.databinding.ActvitySettingsBinding;

import dev.ai.core.activity.PolicyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import photoframe.lovecollage.truelove.loveframes.R;
import unnamed.AdStateHolder;
import unnamed.BaseAdapter;
import unnamed.LanguageUtils;
import unnamed.PreferenceKeys;
import unnamed.SettingItem;
import unnamed.SettingItems;

/**
 * Settings (J14) behind SettingActivity.onCreate's signature check (checkPackageName, which an unsigned package
 * fails): the activity is built but not created; the test gives its list the rows onCreate gives it after the check
 * (SettingItems.createItems) and taps a row through the screen's own onItemClick, as the list's click listener does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class SettingActivityTest {
    /**
     * JUnit makes a new instance for each test, so this captures the default before the test
     * method runs. Locale.setDefault is JVM-wide, so a locale picked in one test would otherwise
     * carry into later tests.
     */
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Runs after every test, whether it passes or fails.
        Locale.setDefault(systemLocale);
    }

    /** Save resolution: "High" chosen in the dialog is stored, shown in the list, and checked when the dialog reopens. */
    @Test
    public void highResolutionChosenIsStoredShownAndCheckedNextTime() throws Exception {
        // Stores Regular first, so the dialog starts from a known value whatever an earlier test
        // stored.
        AdStateHolder.put(PreferenceKeys.highResolutionKey(), false);
        SettingActivity settings = settingsScreen();

        tapRow(settings, SettingItems.RESOLUTION);
        // tapRow has already drained the looper, so the dialog opened by the tap is the latest
        // one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_regular)).isChecked());
        // One tap on High is expected to store the choice, dismiss the dialog and update the row's
        // summary; the next three asserts check each of these.
        dialog.findViewById(R.id.btn_high).performClick();

        assertTrue(AdStateHolder.getBoolean(PreferenceKeys.highResolutionKey(), false));
        assertFalse(dialog.isShowing());
        // The summary is read from the row object in the adapter's data, because no list is laid
        // out in this test.
        assertEquals(settings.getString(R.string.high_resolution_item), row(settings, SettingItems.RESOLUTION).getSummary());

        // A second tap builds the dialog again, so its checked button must come from the stored
        // value: High checked, Regular not.
        tapRow(settings, SettingItems.RESOLUTION);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_high)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rb_regular)).isChecked());
    }

    /** Language: the language picked in the list becomes the app's language, is kept, and the settings page reopens in it. */
    @Test
    public void pickedLanguageIsAppliedKeptAndSettingsReopen() throws Exception {
        // Starts from English so that picking "de" is a real change; restoreLocale undoes it.
        Locale.setDefault(Locale.ENGLISH);
        SettingActivity settings = settingsScreen();
        // The index in LanguageUtils.languages is used as the dialog position, so the test relies
        // on the dialog listing languages in that same order. If "de" is absent this gives -1.
        int german = Arrays.asList(LanguageUtils.languages).indexOf("de");

        tapRow(settings, SettingItems.LANGUAGE);
        ShadowAlertDialog languages = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        languages.clickOnItem(german);
        // Drains work posted by the item click, such as applying the locale and starting the
        // screen again, before the checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de", Locale.getDefault().getLanguage());
        // The stored position must equal the index just clicked; this is how the choice is kept.
        assertEquals(german, LanguageUtils.selectedPosition());
        Intent reopened = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), reopened.getComponent().getClassName());
        // Reopening shows up as a new SettingActivity being started while this one is finishing.
        assertTrue(settings.isFinishing());
    }

    /** Privacy policy and terms rows open the policy web page; "Share app" opens the system share sheet. */
    @Test
    public void policyTermsAndShareRowsOpenTheirPages() throws Exception {
        SettingActivity settings = settingsScreen();

        tapRow(settings, SettingItems.PRIVACY);
        // Both rows lead to the same PolicyActivity; this check does not tell which page each row
        // loads.
        assertEquals(PolicyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tapRow(settings, SettingItems.TERMS);
        assertEquals(PolicyActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        tapRow(settings, SettingItems.SHARE);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share row starts a chooser whose title is the share_subject string.
        assertEquals(settings.getString(R.string.share_subject), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    }

    /**
     * The screen (its layout, with the list as onCreate sets it up) shows its title above the list, and the list each
     * row at its own height, the row's title above its value (item_setting_view); drawn to target/screens/settings.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void titleAboveRowsEachRowTitleAboveValueAtItsOwnHeight() throws Exception {
        SettingActivity settings = settingsScreen();
        // Because onCreate never ran, the activity has no content view. The layout is inflated
        // here, with AppTheme wrapped around the context so its themed attributes resolve.
        ActvitySettingsBinding screen = ActvitySettingsBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(settings, R.style.AppTheme)));
        RecyclerView list = screen.settingList;
        // Sets up the list as the class comment says onCreate does: a vertical LinearLayoutManager
        // and the activity's own adapter.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter(settings));
        View root = screen.getRoot();
        // Measures at exactly 1080x1920. Without measure and layout every view keeps zero size and
        // the size asserts fail.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        File png = new File("target/screens/settings.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertFalse(screen.settingTitle.getText().toString().isEmpty());
        assertTrue(screen.settingTitle.getHeight() > 0 && screen.settingTitle.getWidth() > 0);
        assertTrue(screen.topbar.getBottom() <= list.getTop());
        // A RecyclerView lays out only the children that fit, so this equality also means every
        // row fits within the 1920-pixel height.
        assertEquals(adapter(settings).getData().size(), list.getChildCount());
        View first = list.getChildAt(0);
        TextView title = first.findViewById(R.id.tvTitle);
        TextView value = first.findViewById(R.id.tvSubTitle);
        // The first row must be the resolution row, following the order from createItems.
        assertEquals(settings.getString(R.string.resolution), title.getText().toString());
        assertTrue(title.getHeight() > 0 && value.getHeight() > 0);
        // The value's top at or below the title's bottom means the two are stacked, not side by
        // side.
        assertTrue(value.getTop() >= title.getBottom());
        // Equal edges mean adjacent rows touch with no gap between them. This needs at least two
        // rows.
        assertEquals(first.getBottom(), list.getChildAt(1).getTop());
    }

    private static SettingActivity settingsScreen() throws Exception {
        // get() only constructs the activity. settingAdapter must therefore already be set at
        // construction, or setNewData below throws a NullPointerException.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).get();
        adapter(settings).setNewData(SettingItems.createItems(settings));
        return settings;
    }

    private static BaseAdapter adapter(SettingActivity settings) throws Exception {
        // The field is private and is reached by its name; renaming it makes getDeclaredField
        // throw NoSuchFieldException.
        Field field = SettingActivity.class.getDeclaredField("settingAdapter");
        field.setAccessible(true);
        return (BaseAdapter) field.get(settings);
    }

    private static SettingItem row(SettingActivity settings, int type) throws Exception {
        // A linear scan that returns the first row of the given type, so row types are assumed
        // unique.
        for (SettingItem item : adapter(settings).getData()) {
            if (item.getType() == type) {
                return item;
            }
        }
        // A missing type fails with its number instead of returning null into a later call.
        throw new AssertionError("no settings row of type " + type);
    }

    private static void tapRow(SettingActivity settings, int type) throws Exception {
        List<SettingItem> rows = adapter(settings).getData();
        // onItemClick takes a list position, which is why the type is first turned into an index
        // through row().
        Method onItemClick = SettingActivity.class.getDeclaredMethod("onItemClick", int.class);
        onItemClick.setAccessible(true);
        onItemClick.invoke(settings, rows.indexOf(row(settings, type)));
        // Drains the main looper so dialogs and activity starts posted by the click can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
