/*
 * Base for the app's activities. onCreate sets the status bar mode, plays the enter animation,
 * inflates getLayoutId(), binds ButterKnife views and then calls initViews, while finish plays the
 * back animation. Subclasses can show a loading dialog or a failure tip that closes itself after a
 * second, and can hear through onSystemPermissionReturned when the user comes back from the system
 * permission page. onDestroy unregisters the activity from EventBus if a subclass registered it,
 * and cancels both dialogs.
 */
package pribedex.small.master.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import can.dkat.baobao.R;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Holds this from onCreate on, for use as the activity inside subclass callbacks.
     */
    protected BaseActivity currentActivity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    /**
     * True selects light status bar mode, which gives dark status bar icons; a subclass returning
     * false gets dark mode.
     */
    public boolean isImmersive() {
        return true;
    }

    /**
     * 在{@code setContentView(...)}之前执行的方法
     */
    protected void beforeSetContentView() {
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * 处理回退处理事件
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the back animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    protected void showLoading(String loadingMsg) {
        // Dismisses the earlier dialog first, so a dialog still showing is not left open untracked.
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(loadingMsg);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * The field stays set, so a later call only dismisses the same dialog again.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    protected void showTip(View rootView, String tipMsg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tipMsg);
        tipDialog = builder.create();
        tipDialog.show();
        // The tip is dismissed 1000 ms later through rootView's message queue, and
        // dismissTipDialog checks isShowing so a tip already closed is skipped.
        rootView.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void onSystemPermissionReturned() {
        // 子类可以继承下去，监听是否有申请系统权限的回调
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system permission settings are opened with XXPermissions.REQUEST_CODE (1025).
        if (requestCode == XXPermissions.REQUEST_CODE)
            onSystemPermissionReturned();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive())
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        else
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        currentActivity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContentView();
        // ButterKnife.bind must follow setContentView so the annotated views exist, and initViews
        // runs after binding so those fields are not null.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelling after super.onDestroy keeps the dialogs from outliving the window they were
        // created on.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
