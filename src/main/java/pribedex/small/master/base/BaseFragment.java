/*
 * Base for the app's QMUI fragments. onCreateView caches the host activity and context, inflates
 * getLayoutId(), binds ButterKnife views and calls initViews, and onViewCreated then calls
 * initData. Subclasses can show a one-second info tip and react to returning from the system
 * permission page. onDestroy unregisters the fragment from EventBus and cancels the dialogs.
 */
package pribedex.small.master.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;
    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Cleared after the first onViewCreated, so initData runs once per fragment instance while
     * initViews runs every time the view is rebuilt.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    /**
     * Uses getActivity(), so it must be called while the fragment is attached; the tip closes
     * itself after 1000 ms.
     */
    protected void showTip(View rootView, String tipMsg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tipMsg);
        tipDialog = builder.create();
        tipDialog.show();
        rootView.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void onSystemPermissionReturned() {
        // 子类可以继承下去，监听是否有申请系统权限的回调
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system permission settings are opened with XXPermissions.REQUEST_CODE (1025).
        if (requestCode == XXPermissions.REQUEST_CODE)
            onSystemPermissionReturned();
    }


    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    @Override
    protected View onCreateView() {
        // Read here because the fragment has a host only once it is attached.
        activity = getActivity();
        context = getContext();
        // With a null parent the root element's layout_ attributes are not applied.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
