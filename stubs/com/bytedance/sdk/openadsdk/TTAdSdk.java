/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: a plain placeholder ad service with
 * only the members the app calls. It shows no real ads and talks to no server. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: keeps the current config and hands out the one TTAdManager. */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static volatile boolean initSuccess;

    private static volatile TTAdConfig currentConfig;

    private TTAdSdk() {
    }

    /** Keeps the config and reports success on the main thread. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        currentConfig = config;
        // This stub always reports success and never calls fail, unlike the SDK, whose init can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Takes the data of the given config into the current one (or keeps the given one if there is none). */
    public static void updateAdConfig(TTAdConfig config) {
        if (config == null) {
            return;
        }
        TTAdConfig current = currentConfig;
        if (current == null) {
            currentConfig = config;
        } else if (config.getData() != null) {
            current.data = config.getData();
        }
    }

    /** The config given to init, with the data of later updates. */
    public static TTAdConfig getAdConfig() {
        return currentConfig;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
