/*
 * Robolectric tests of the ad flow across launch, the article lists and the diary screen, run
 * against the local backend that `AppDriver` resets before each test. A launch is driven by hand
 * from `StartActivity` to `LauncherActivity` to `MainActivity`, with `AppDriver.next` starting
 * each recorded intent and the main looper idled so posted work and ad callbacks run. The checks
 * read the shared ad statics (`AdConfig.adMode`, the `AdActivity` timing fields), the RxHttp log
 * lines counted by `gets`, and the dialogs and views on screen.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import can.dkat.baobao.R;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import pribedex.small.master.activty.ArticleDetailActivity;
import pribedex.small.master.activty.LauncherActivity;
import pribedex.small.master.activty.LogActivity;
import pribedex.small.master.activty.StartActivity;
import pribedex.small.master.ad.AdActivity;
import pribedex.small.master.ad.AdConfig;
import pribedex.small.master.ad.AdSdkHelper;
import pribedex.small.master.ad.FilterDislikeDialog;
import pribedex.small.master.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        // Gives each test adMode 0, no suppression, a fresh SDK init state and fresh backend data,
        // since all of these are statics that outlive a test.
        AppDriver.reset();
    }

    @Test
    public void launchWithAdsOnShowsTheSplashThenMain() {
        LauncherActivity launcher = launcher();
        ViewGroup box = launcher.findViewById(R.id.splash_container);
        // The splash loads asynchronously, so the looper is run until the splash container gets a
        // child.
        AppDriver.runUntil(() -> box.getChildCount() > 0);
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(2, AdConfig.adMode);
        assertEquals(60000, AdActivity.adIntervalMs);
        assertTrue(AppDriver.texts(box).contains("广告"));
        // While the splash is up, the launcher must not have started anything yet.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        // Clicking the splash view closes it. That empties the container, and only then is
        // `MainActivity` started.
        box.getChildAt(0).performClick();
        assertEquals(0, box.getChildCount());
        AppDriver.next(launcher, MainActivity.class);
    }

    @Test
    public void serverDownTriesThreeTimesThenGoesOn() throws Exception {
        // With the backend down, the launcher must still move on to main. The `finally` brings the
        // server back so later tests have one.
        AppDriver.stopBackend();
        try {
            AppDriver.awaitNext(launcher(), MainActivity.class);
        } finally {
            AppDriver.restartBackend();
        }
        // Three outgoing GET lines in the RxHttp log mean the config request was tried three times
        // before giving up.
        assertEquals(3, gets("--> GET"));
    }

    @Test
    public void offlineRelaunchShowsStartSplashAndUsesTheCachedConfig() throws Exception {
        AppDriver.awaitNext(launcher(), MainActivity.class);
        // Clears the mode the first launch set, so the 2 asserted at the end can only come back
        // through the relaunch while the backend is down.
        AdConfig.adMode = 0;
        AppDriver.stopBackend();
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            AppDriver.idle(0);
            // The start splash shows an ad label even though the backend is unreachable.
            assertTrue(AppDriver.texts(start.getWindow().getDecorView()).contains("广告"));
            AppDriver.awaitNext(AppDriver.awaitNext(start, LauncherActivity.class), MainActivity.class);
        } finally {
            AppDriver.restartBackend();
        }
        assertEquals(2, AdConfig.adMode);
        assertEquals(2, gets("--> GET"));
    }

    @Test
    public void failedStartSplashStillOpensTheLauncher() {
        // Initialises the ad SDK, then an empty splash code id makes the start splash fail. The
        // start screen must still finish and open the launcher.
        AdSdkHelper.initAdSdk(null);
        AppDriver.idle(0);
        AdConfig.setSplashCodeId("");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.idle(0);
        assertTrue(start.isFinishing());
        AppDriver.next(start, LauncherActivity.class);
    }

    @Test
    public void nothingArrivesAfterTheLauncherIsDestroyed() throws Exception {
        // The launcher is set up and destroyed at once. The loop then sleeps in 5 ms steps, at
        // most 4000 times (20 s), while the main looper has nothing queued, which is until the
        // background response posts its work. `idle(1000)` runs that work.
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        AppDriver.idle(0);
        for (int i = 0; i < 4000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
        }
        AppDriver.idle(1000);
        // One successful response was logged, yet nothing was started and adMode stayed 0, so the
        // response had no effect once the launcher was gone.
        assertEquals(1, gets("<-- 200"));
        assertNull(shadowOf(c.get()).peekNextStartedActivity());
        assertEquals(0, AdConfig.adMode);
    }

    @Test
    public void appIdOneTakesThePackageRecord() throws Exception {
        // With app id "1" the launch must take the record keyed by the package name, including the
        // two lines added for it. This gives its ids, adMode 1 and a 180000 ms ad interval,
        // against the 2 and 60000 seen in the first test.
        AdConfig.setAppId("1");
        AppDriver.setData("config|can.dkat.baobao|meizu=1\nconfig|can.dkat.baobao|baidu=3");
        launcher();
        AppDriver.runUntil(TTAdSdk::isInitSuccess);
        assertEquals("5100001", TTAdSdk.getAdConfig().getAppId());
        assertEquals(Arrays.asList("5100001", "887000001", "947000002", "947000003", "947000004"),
                Arrays.asList(AdConfig.getAppId(), AdConfig.getSplashCodeId(), AdConfig.getInterstitialCodeId(),
                        AdConfig.getFullScreenVideoCodeId(), AdConfig.getBannerCodeId()));
        assertEquals(1, AdConfig.adMode);
        assertEquals(180000, AdActivity.adIntervalMs);
    }

    @Test
    public void promptedAdOpensOnlyTheAskersArticleOnce() {
        // In mode 2 a tap first asks with a prompt. Declining opens nothing. Accepting shows the
        // ad, and only closing it opens the asker's article, once. A later tap opens the article
        // without a new prompt.
        AdConfig.adMode = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapItem(main, 0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("观看广告可以解锁所有功能哦！", shadowOf(prompt).getMessage());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.idle(0);
        assertNull(shadowOf(main).peekNextStartedActivity());

        tapItem(main, 1);
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
        assertNull(shadowOf(main).peekNextStartedActivity());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
        AppDriver.idle(0);
        // Tab 1's first item is `tuwen/t1.txt`. `opened` consumes that intent, so the null check
        // after it shows no second start came from the same close.
        assertEquals("tuwen/t1.txt", opened(main));
        assertNull(shadowOf(main).peekNextStartedActivity());

        tapItem(main, 1);
        // The latest alert is still the earlier prompt, so no new prompt was shown. The path
        // asserted next shows the article was started again, straight away.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("tuwen/t1.txt", opened(main));
    }

    @Test
    public void suppressedModeOneOrFailedAdStillOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three ways the article still opens with no ad: suppression in mode 2, mode 1 (no dialog
        // at all), and mode 2 whose ad fails because the interstitial code id is empty.
        AdConfig.adSuppressed = true;
        AdConfig.adMode = 2;
        tapItem(main, 0);
        assertEquals("hot/t1.txt", opened(main));
        AdConfig.adSuppressed = false;
        AdConfig.adMode = 1;
        tapItem(main, 0);
        assertEquals("hot/t1.txt", opened(main));
        assertNull(ShadowDialog.getLatestDialog());
        AdConfig.adMode = 2;
        AdConfig.setInterstitialCodeId("");
        try {
            tapItem(main, 0);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppDriver.idle(0);
            assertEquals("hot/t1.txt", opened(main));
        } finally {
            // Restores the interstitial code id so later tests in this process can load their ad.
            AdConfig.setInterstitialCodeId("YOUR_INTERSTITIAL_CODE_ID");
        }
    }

    @Test
    public void logScreenShowsAdsOncePerInterval() {
        // In mode 1 the first open fills both banners and shows a dialog ad. A second open within
        // `adIntervalMs` gets no banners and no new dialog.
        AdConfig.adMode = 1;
        assertEquals("11", banners(log()));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(ad.getWindow().getDecorView()).contains("关闭"));
        assertEquals("00", banners(log()));
        assertSame(ad, ShadowDialog.getLatestDialog());
        // Moving `lastAdShownTime` back by a full interval makes the next open count as past the
        // interval, so ads show again.
        AdActivity.lastAdShownTime -= AdActivity.adIntervalMs;
        assertEquals("11", banners(log()));
        assertTrue(ShadowDialog.getLatestDialog() != ad);
    }

    @Test
    public void modeZeroShowsOnlyTheFirstBanner() {
        // In the reset state, mode 0, only the first banner slot gets a view and no dialog ad is
        // shown.
        assertEquals("10", banners(log()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerDislikeListsFlatWordsAndEmptiesTheBanner() {
        LogActivity log = log();
        ViewGroup banner = log.findViewById(R.id.bannerView);
        // The × in the banner opens `FilterDislikeDialog`, whose list holds four word items.
        // Picking one closes the dialog and removes the banner's view.
        find(banner, "×").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FilterDislikeDialog);
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            words.add(((FilterWord) list.getAdapter().getItem(i)).getName());
        }
        assertEquals(Arrays.asList("不感兴趣", "内容质量差", "屏蔽此类广告", "屏蔽该广告主"), words);
        // Position 2 is the third word in the list.
        list.performItemClick(null, 2, 2);
        assertFalse(dialog.isShowing());
        assertEquals(0, banner.getChildCount());
    }

    /**
     * Counts RxHttp log lines starting with the prefix: "--> GET" for each request sent, "<-- 200"
     * for each successful response.
     */
    private static long gets(String prefix) {
        return ShadowLog.getLogsForTag("RxHttp").stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    /**
     * Sets up `StartActivity` and starts the `LauncherActivity` it opened, without waiting for any
     * splash.
     */
    private static LauncherActivity launcher() {
        return AppDriver.next(Robolectric.buildActivity(StartActivity.class).setup().get(), LauncherActivity.class);
    }

    private static LogActivity log() {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        AppDriver.idle(0);
        return log;
    }

    /**
     * Child counts of the two banner containers as two digits. For example, "10" means only the
     * first holds a view.
     */
    private static String banners(LogActivity log) {
        return "" + ((ViewGroup) log.findViewById(R.id.bannerView)).getChildCount()
                + ((ViewGroup) log.findViewById(R.id.bannerView2)).getChildCount();
    }

    /**
     * Shows the tab, then clicks item 0 of `list1` in every fragment that has a view and is not
     * hidden, which is only the tab just selected.
     */
    private static void tapItem(MainActivity main, int tab) {
        main.selectTab(tab);
        AppDriver.idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && !f.isHidden()) {
                RecyclerView list = f.getView().findViewById(R.id.list1);
                list.findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        AppDriver.idle(0);
    }

    /**
     * Consumes the next started intent, so a second call only sees a later start.
     */
    private static String opened(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((ArticleModel) intent.getSerializableExtra("article")).filePath;
    }

    /**
     * Depth-first search for the first `TextView` whose text equals the string; returns null if
     * there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
