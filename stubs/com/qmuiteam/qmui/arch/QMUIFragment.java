/* Stand-in for QMUI's arch QMUIFragment, which no registry serves: an androidx Fragment whose view
 * is the one onCreateView() builds, and which calls onViewCreated(rootView) once that view is
 * created. */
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
    protected abstract View onCreateView();

    /**
     * Called with the root view right after it is created.
     */
    protected void onViewCreated(View rootView) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
