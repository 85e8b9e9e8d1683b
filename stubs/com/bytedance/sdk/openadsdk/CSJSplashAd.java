/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: a placeholder splash ad, a solid
 * panel with "广告" and a "跳过 n" countdown. It closes when tapped or when the countdown ends. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CSJSplashAd {

    /** Close type reported when the user taps the panel or the skip label. */
    static final int CLOSE_BY_TAP = 1;

    /** Close type reported when the countdown ends. */
    static final int CLOSE_BY_COUNTDOWN = 2;

    static final int COUNTDOWN_SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SplashAdListener listener;

    private FrameLayout panel;

    private TextView skipView;

    private int secondsLeft;

    private boolean closed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close(CLOSE_BY_COUNTDOWN);
                return;
            }
            skipView.setText("跳过 " + secondsLeft);
            handler.postDelayed(this, 1000);
        }
    };

    CSJSplashAd() {
    }

    /** Listener events go to the listener set at the time they happen. */
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** Adds the panel to the container and starts the countdown; once per ad. */
    public void showSplashView(ViewGroup container) {
        if (panel != null || closed || container == null) {
            return;
        }
        panel = new FrameLayout(container.getContext());
        panel.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        panel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
            close(CLOSE_BY_TAP);
        });

        TextView word = Placeholder.label(container.getContext(), "广告", 40);
        panel.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        secondsLeft = COUNTDOWN_SECONDS;
        skipView = Placeholder.label(container.getContext(), "跳过 " + secondsLeft, 16);
        skipView.setPadding(32, 16, 32, 16);
        skipView.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        skipView.setOnClickListener(v -> close(CLOSE_BY_TAP));
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 48, 48, 0);
        panel.addView(skipView, skipParams);

        container.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted, so a listener set right after this call hears about the show.
        handler.post(() -> {
            if (!closed && listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        handler.postDelayed(tick, 1000);
    }

    private void close(int type) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(tick);
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (listener != null) {
            listener.onSplashAdClose(this, type);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
