package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stored state the start-up routing and the Pro gates rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppStateTest {
    @Test
    public void languageChoiceIsUnsetOnFirstRunAndKeptOnceMade() {
        // the splash reads it under one name, the guide under another: both start false
        assertFalse(AdStateHolder.booleanValue(AdStateHolder.INSTANCE, PreferenceKeys.languageSelectedKey.getValue()));
        assertFalse(AdStateHolder.getBoolean(PreferenceKeys.languageSelected.getValue(), false));

        // the language screen's "done" button
        AdStateHolder.putValue(PreferenceKeys.languageSelectedKey, true);

        assertTrue(AdStateHolder.booleanValue(AdStateHolder.INSTANCE, PreferenceKeys.languageSelectedKey.getValue()));
        assertTrue(AdStateHolder.getBoolean(PreferenceKeys.languageSelected.getValue(), false));
    }

    @Test
    public void launchCounterCountsUpFromZero() {
        // The preferences start empty in each test, so the count starts at 0.
        assertEquals(0, AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0));
        for (int i = 1; i <= 3; i++) {
            // Read, add one, write back, as each launch does; 3 rounds give 3.
            AdStateHolder.put(PreferenceKeys.launchCountKey(), AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0) + 1);
        }
        assertEquals(3, AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0));
    }

    @Test
    public void proIsOffUntilAPurchaseIsStored() {
        // All four Pro or ad-free checks stay off until a purchase is stored.
        assertFalse(AdStateHolder.isPro());
        assertFalse(Preferences.isPro());
        assertFalse(AppPreferences.isPremium());
        assertFalse(AdStateHolder.isAdFree());

        AdStateHolder.put(PreferenceKeys.purchaseState, true);

        assertTrue(AdStateHolder.isPro());
        assertTrue(Preferences.isPurchased());
    }

    @Test
    public void redeemCodeGivesProUntilItExpires() {
        // 28,800,000 ms is 8 hours ahead.
        AdStateHolder.save(PreferenceKeys.redeemExpireTime, System.currentTimeMillis() + 28800000L);
        assertTrue(AdStateHolder.isPro());

        // long past (the app's clock is Robolectric's, so the test compares against fixed ends)
        AdStateHolder.save(PreferenceKeys.redeemExpireTime, 1L);
        assertFalse(AdStateHolder.isPro());
    }
}
