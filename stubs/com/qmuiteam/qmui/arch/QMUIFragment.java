/* Stand-in for QMUI's arch QMUIFragment, which no registry serves: an androidx Fragment whose view
 * is the one N() builds, and which calls Y(rootView) once that view is created. */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    /**
     * Builds the fragment's root view.
     */
    protected abstract View N();

    /**
     * Called with the root view right after it is created.
     */
    protected void Y(View rootView) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }
}
