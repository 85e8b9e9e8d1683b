/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: a placeholder full screen ad, a
 * full screen dialog with "广告" and a "关闭" button; closing it reports onAdClose once. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    private boolean shown;

    private boolean closed;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad over the activity; once per ad, and not without a live activity. */
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout panel = new FrameLayout(activity);
        panel.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));

        TextView word = Placeholder.label(activity, "广告", 40);
        panel.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        closeParams.setMargins(0, 48, 48, 0);
        panel.addView(close, closeParams);

        dialog.setContentView(panel);
        // The close button and the back key both end here.
        dialog.setOnDismissListener(d -> {
            if (!closed) {
                closed = true;
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
