/* Stand-in for XXPermissions' result callback, which no registry serves. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Reports the granted permissions; all is true when every asked permission is granted.
     */
    void onGranted(List<String> granted, boolean all);

    /**
     * Reports the denied permissions; never is true when the user chose not to be asked again.
     */
    void onDenied(List<String> denied, boolean never);
}
