/*
 * Checks the start path: StartActivity hands off to LauncherActivity and finishes, and
 * LauncherActivity later opens MainActivity. The config line set through AppDriver.setData
 * contains closeAd=1. After startup the test expects AdConfig.adSuppressed true, adMode 2, and the
 * home tab's text on the main screen.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pribedex.small.master.activty.LauncherActivity;
import pribedex.small.master.activty.StartActivity;
import pribedex.small.master.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void startGoesThroughLauncherToMainWithTheServersConfig() throws Exception {
        AppDriver.setData("config|YOUR_APP_ID|closeAd=1");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        LauncherActivity launcher = AppDriver.next(start, LauncherActivity.class);
        assertTrue(start.isFinishing());

        // The launcher's start of MainActivity is awaited with awaitNext, whereas the step from
        // StartActivity is read at once with next.
        MainActivity main = AppDriver.awaitNext(launcher, MainActivity.class);
        assertTrue(AdConfig.adSuppressed);
        assertEquals(2, AdConfig.adMode);
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("首页"));
    }
}
