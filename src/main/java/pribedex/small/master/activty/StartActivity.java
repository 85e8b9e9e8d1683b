/*
 * Launch screen that tries to show a splash ad and then moves on to LauncherActivity, finishing
 * itself so it does not stay on the back stack. The launcher is started from the splash callback,
 * or directly when SplashAdGate reports that no splash was shown.
 */
package pribedex.small.master.activty;

import android.content.Intent;

import can.dkat.baobao.R;

import pribedex.small.master.base.BaseActivity;
import pribedex.small.master.view.SplashAdGate;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean showedSplash = SplashAdGate.showSplashAd(this, new SplashAdGate.SplashCallback() {
            @Override
            public void onSplashDismissed() {
                startActivity(new Intent(currentActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onSplashFailed() {
                // A failed splash takes the same path as a dismissed one, so the user still
                // reaches the launcher.
                onSplashDismissed();
            }
        });

        if (!showedSplash) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }

}
