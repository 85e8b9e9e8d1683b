/*
 * Asks for runtime permissions through XXPermissions and turns the outcome into a single callback:
 * PermissionCallback.onGranted fires only when every requested permission is granted. If any is
 * refused, a dialog offers to open the system permission page. Coming back from that page reaches
 * the calling activity's onActivityResult, which in BaseActivity calls onSystemPermissionReturned.
 */
package pribedex.small.master.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionHelper {

    private static void showGoToSettingsDialog(final Activity activity, final List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        // Only the confirming action opens the permission page; declining just closes the dialog,
        // and the caller's callback does not run.
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            // 跳转去授权
            XXPermissions.startPermissionActivity(activity, permissions);
        }).show();
    }

    /**
     * 请求单个或多个权限
     *
     * @param activity 当前的activity
     * @param callback 权限申请的回调
     * @param perms    要申请的权限
     */
    public static void requestPermissions(final Activity activity, PermissionCallback callback, final String... perms) {
        XXPermissions.with(activity).permission(perms).request(new OnPermissionCallback() {
            // This flag belongs to each request. A partial grant can call onGranted with all false
            // and then onDenied for the same request, and the flag limits the settings dialog to
            // one showing.
            boolean showedSettingsDialog = false;

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Only a full grant reaches the callback, which may be null; denials and partial
                // grants never call it.
                if (all) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if (!showedSettingsDialog) {
                        showGoToSettingsDialog(activity, permissions);
                        showedSettingsDialog = true;
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!showedSettingsDialog) {
                    showGoToSettingsDialog(activity, permissions);
                    showedSettingsDialog = true;
                }
            }
        });
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
