/*
 * Loads a splash ad and shows it over an activity's content view when ads are on, not suppressed
 * and the SDK reports a successful init. `showSplashAd` builds an ad slot sized to the whole
 * screen, starts an asynchronous load and returns at once. The outcome comes later through
 * `SplashCallback`: `onSplashFailed` on a load or render failure, and `onSplashDismissed` when a
 * rendered ad is closed.
 */
package pribedex.small.master.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import pribedex.small.master.ad.AdConfig;
import pribedex.small.master.ad.AdScreenUtils;
import pribedex.small.master.ad.AdSdkHelper;

/**
 * Shows a splash ad over an activity's content when ads are on and the ad SDK is ready.
 */
public class SplashAdGate {

    public interface SplashCallback {
        void onSplashDismissed();

        void onSplashFailed();
    }

    /**
     * Returns whether a splash is being shown; only then is the callback told how it ended.
     */
    public static boolean showSplashAd(Activity activity, SplashCallback callback) {
        // If any of the three checks fails, it returns false before loading anything. The callback
        // is then never called, so the caller must go on by itself.
        if (!AdConfig.adEnabled || AdConfig.adSuppressed || !TTAdSdk.isInitSuccess()) {
            return false;
        }
        // `android.R.id.content` is the activity's content root, so the splash view goes on top of
        // whatever layout the activity set.
        ViewGroup container = activity.findViewById(android.R.id.content);
        int screenHeight = AdScreenUtils.getScreenHeight(activity);
        // The express size is given in dp and the image size in pixels, both covering the full
        // screen. For example, a 1080x2340 px screen at density 3.0 gives 360x780 dp for the
        // express size and 1080x2340 for the image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(AdScreenUtils.getScreenWidthDp(activity), AdScreenUtils.pxToDp(activity, screenHeight))
                .setImageAcceptedSize(AdScreenUtils.getScreenWidth(activity), screenHeight)
                .build();
        // 3500 is the load timeout in milliseconds passed to `loadSplashAd`.
        AdSdkHelper.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                callback.onSplashFailed();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad view is shown first, then the listener is set. Close is the only listener
                // event forwarded to the caller.
                csjSplashAd.showSplashView(container);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        callback.onSplashDismissed();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                callback.onSplashFailed();
            }
        }, 3500);
        // True means a load is under way, not that an ad will appear; the callback reports which.
        return true;
    }
}
