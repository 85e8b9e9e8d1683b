/* Stand-in for the Pangle (CSJ) ad SDK, which no registry serves: the base of an app's own dislike
 * dialog; it sets the content view from the subclass's layout. */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    /** Layout params of the content view, or null for the dialog's default. */
    public abstract ViewGroup.LayoutParams getLayoutParams();

    /** Ids of the layout's TTDislikeListViews. */
    public abstract int[] getTTDislikeListViewIds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setContentView(getLayoutId());
        } else {
            View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
            setContentView(content, params);
        }
    }
}
