/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the text shared by its placeholder
 * ads. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

final class Placeholder {

    private Placeholder() {
    }

    /** White text of the given size in sp, readable on the ads' coloured panels. */
    static TextView label(Context context, String text, int sizeSp) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return label;
    }
}
