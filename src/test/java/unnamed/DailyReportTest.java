package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A report event goes out at most once a day; setting up a reporter anew lets it go out again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DailyReportTest {
    @Test
    public void eventIsSentOncePerDay() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(DownloadManagerFactory.shouldSend(context, "DAU"));
        // The second same-day send of "DAU" is refused. "other" has its own record, and initialize
        // starts the records afresh.
        assertFalse(DownloadManagerFactory.shouldSend(context, "DAU"));
        assertTrue(DownloadManagerFactory.shouldSend(context, "other"));
        DownloadManagerFactory.initialize(context);
        assertTrue(DownloadManagerFactory.shouldSend(context, "DAU"));
    }
}
