/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: loads placeholder ads. A request
 * without a code id fails; any other succeeds. Results come on the main thread. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {

    /** Error code of a request without a code id (the stand-in's own code). */
    static final int ERROR_NO_CODE_ID = 1;

    static final String ERROR_NO_CODE_ID_MSG = "no code id in the ad slot";

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The timeout is not used: the placeholder is ready at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd();
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            // Nothing to download: the placeholder is ready as soon as it is loaded.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            if (!hasCodeId(slot)) {
                listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(
                    new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight)));
        });
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot != null && !TextUtils.isEmpty(slot.codeId);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
