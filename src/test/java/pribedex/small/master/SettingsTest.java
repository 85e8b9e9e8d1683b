/*
 * Exercises the settings tab (index 4) of MainActivity: the feedback screen, the privacy policy
 * and user agreement pages opened in PrivacyActivity, and the personalised-ads switch. Each helper
 * follows one pattern: click a row, take the started activity through AppDriver.next, then run the
 * looper with AppDriver.idle or runUntil before asserting. The privacy tests depend on the backend
 * whose base URL comes from the api.baseUrl system property. One test stops that backend and
 * restarts it in a finally block, so a failed assertion still leaves it running for later tests.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import can.dkat.baobao.R;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import pribedex.small.master.activty.FeedbackActivity;
import pribedex.small.master.activty.PrivacyActivity;
import pribedex.small.master.ad.AdSdkHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Prefix of pages bundled in the app's assets, used when the expected page comes from the app
     * rather than the backend.
     */
    private static final String ASSET = "file:///android_asset/";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        main = settingsTab();
    }

    private static MainActivity settingsTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(4);
        return activity;
    }

    private static List<String> texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String tip() {
        return AppDriver.texts(dialog().getWindow().getDecorView()).get(0);
    }

    /** Opens a PrivacyActivity from the row and waits until its web view has loaded a page. */
    private PrivacyActivity openPrivacy(int row) {
        main.findViewById(row).performClick();
        PrivacyActivity privacy = AppDriver.next(main, PrivacyActivity.class);
        AppDriver.runUntil(() -> web(privacy).getLastLoadedUrl() != null);
        AppDriver.idle(0);
        return privacy;
    }

    private static ShadowWebView web(PrivacyActivity privacy) {
        return shadowOf((WebView) privacy.findViewById(R.id.webView));
    }

    @Test
    public void feedbackTipsOnEmptyTextAndClosesAfterThanks() {
        assertTrue(texts(main).containsAll(Arrays.asList("意见反馈", "隐私政策", "用户协议", "个性化推荐")));
        main.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = AppDriver.next(main, FeedbackActivity.class);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入内容！", tip());
        // Even after 1.5 s of idle time the feedback screen must still be open, so the empty-input
        // tip alone never closes it.
        AppDriver.idle(1500);
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("蚕宝宝不吃桑叶");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈！", tip());
        // Right after the thanks tip the screen is still open; it is finishing only once the 1000
        // ms idle has passed.
        assertFalse(feedback.isFinishing());
        AppDriver.idle(1000);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsThePageTheBackendNamesAndFillsIt() {
        PrivacyActivity privacy = openPrivacy(R.id.layoutPrivacy);
        String url = web(privacy).getLastLoadedUrl();
        // The policy page URL is the backend base URL with policy/vivo.html appended.
        assertEquals(System.getProperty("api.baseUrl") + "policy/vivo.html", url);
        // dialog() would be null if no dialog had appeared, so this asserts that a dialog was
        // shown while loading and was dismissed by the time the URL was set.
        assertFalse(dialog().isShowing());
        assertTrue(texts(privacy).contains("隐私政策"));

        // The shadow web view does not run the page, so onPageFinished is called by hand; the
        // client must then evaluate a script starting with setNotice(.
        web(privacy).getWebViewClient().onPageFinished((WebView) privacy.findViewById(R.id.webView), url);
        assertTrue(web(privacy).getLastEvaluatedJavascript().startsWith("setNotice('"));
    }

    @Test
    public void privacyPolicyFallsBackToTheBundledPage() throws Exception {
        // With the backend stopped the same row must load the bundled privacy_policy.html instead.
        AppDriver.stopBackend();
        try {
            assertEquals(ASSET + "privacy_policy.html", web(openPrivacy(R.id.layoutPrivacy)).getLastLoadedUrl());
        } finally {
            AppDriver.restartBackend();
        }
        assertFalse(dialog().isShowing());

        // Emptying AppDriver.dataFile is a second failure case, and it must give the same bundled
        // page and a dismissed dialog.
        Files.writeString(AppDriver.dataFile, "");
        assertEquals(ASSET + "privacy_policy.html", web(openPrivacy(R.id.layoutPrivacy)).getLastLoadedUrl());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void userAgreementLoadsItsPageAndBackCloses() {
        PrivacyActivity privacy = openPrivacy(R.id.policy);
        assertEquals(ASSET + "user_agreement.html", web(privacy).getLastLoadedUrl());
        assertTrue(texts(privacy).contains("用户协议"));
        // The back item of the QMUI top bar is expected to finish PrivacyActivity.
        privacy.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void personalisedAdsSwitchFlipsIconFlagAndToast() {
        ImageView notice = main.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertFalse(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Turning the switch off must store personal_ads_type 0 in the SDK config, and calling
        // initAdSdk(null) again must keep that value.
        assertEquals(adsType("0"), TTAdSdk.getAdConfig().getData());
        AdSdkHelper.initAdSdk(null);
        assertEquals(adsType("0"), TTAdSdk.getAdConfig().getData());

        // A freshly built settings tab must read the stored choice and show the closed icon before
        // any click.
        notice = settingsTab().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        notice.performClick();
        assertTrue(AdSdkHelper.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(adsType("1"), TTAdSdk.getAdConfig().getData());
    }

    /**
     * Builds the exact JSON the SDK config must hold; value "1" gives
     * [{"name":"personal_ads_type","value":"1"}].
     */
    private static String adsType(String value) {
        return "[{\"name\":\"personal_ads_type\",\"value\":\"" + value + "\"}]";
    }
}
