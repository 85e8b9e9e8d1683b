/*
 * Reads the screen size in pixels from the display metrics and converts pixels to dp by dividing
 * by density. For example, 1080 px at density 3.0 gives 360 dp, the width `getScreenWidthDp` would
 * return.
 */
package pribedex.small.master.ad;

import android.content.Context;

/**
 * Screen sizes for ad slots.
 */
public class AdScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
