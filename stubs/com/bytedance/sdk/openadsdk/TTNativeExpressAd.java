/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: a placeholder banner, a solid strip
 * with "广告" and a "×" close mark that opens the app's dislike dialog (or removes the banner). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public final class TTNativeExpressAd {

    /** Interaction type reported with clicks and shows: the placeholder opens nothing. */
    static final int INTERACTION_NONE = 0;

    static final float DEFAULT_HEIGHT_DP = 50;

    private final Context context;

    private final float widthDp;

    private final float heightDp;

    private final DislikeInfo dislikeInfo;

    private ExpressAdInteractionListener listener;

    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        FilterWord block = new FilterWord("屏蔽", Arrays.asList(
                new FilterWord("屏蔽此类广告", null),
                new FilterWord("屏蔽该广告主", null)));
        dislikeInfo = new DislikeInfo(Arrays.asList(
                new FilterWord("不感兴趣", null),
                new FilterWord("内容质量差", null),
                block));
    }

    /** Accepted and ignored: a load gives one ad, so there is nothing to rotate. */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    /** The dialog shown when the banner's close mark is tapped. */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    /** Builds the banner view and hands it to the listener's onRenderSuccess. */
    public void render() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float width = widthDp > 0 ? widthDp : dm.widthPixels / dm.density;
        float height = heightDp > 0 ? heightDp : DEFAULT_HEIGHT_DP;

        FrameLayout strip = new FrameLayout(context);
        strip.setBackgroundColor(Color.rgb(0xFF, 0x98, 0x00));
        strip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(height * dm.density)));
        strip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_NONE);
            }
        });
        strip.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Reported on the first attach only.
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow(v, INTERACTION_NONE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        TextView word = Placeholder.label(context, "广告", 20);
        strip.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView closeMark = Placeholder.label(context, "×", 18);
        closeMark.setPadding(24, 0, 24, 0);
        closeMark.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (strip.getParent() instanceof ViewGroup) {
                ((ViewGroup) strip.getParent()).removeView(strip);
            }
        });
        strip.addView(closeMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        if (listener != null) {
            listener.onRenderSuccess(strip, width, height);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }
}
