package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Why the splash halts under Robolectric: the signature reader the splash's checks use answers "" for a package
 * that is not this app as signed (here: no CollageApplication in the application's class chain), so the slice
 * comparison cannot pass and the check ends the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureReaderTest {
    @Test
    public void readerAnswersNothingOutsideTheSignedApp() {
        // The plain Application set in @Config keeps CollageApplication out of the class chain, so
        // the reader gives "" instead of a signature.
        assertEquals("", IntegrityChecker.getSignature(RuntimeEnvironment.getApplication()));
    }
}
