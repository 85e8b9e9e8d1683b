/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the manager that makes ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
