/* Stand-in for QMUI's arch activity base, which no registry serves: an
 * AppCompatActivity whose back press goes through doOnBackPressed(). */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The back press; subclasses override it and call super for the normal back.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
