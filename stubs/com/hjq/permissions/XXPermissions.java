/* Stand-in for XXPermissions' request, which no registry serves: asks the system
 * for the permissions not yet granted, through the activity's result registry, and reports. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissions {

    /**
     * The request code the system settings page is opened with; BaseActivity takes its return.
     */
    public static final int REQUEST_CODE = 1025;
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * A request made from the activity (a ComponentActivity, e.g. an AppCompatActivity).
     */
    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /**
     * Adds the permissions to ask for.
     */
    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Asks the system for the permissions not yet granted, then reports: all granted gives
     * onGranted(granted, true); otherwise onGranted(granted, false) if some were granted, then
     * onDenied(denied, never).
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // This stub needs a ComponentActivity and throws otherwise, unlike XXPermissions, which
        // accepts any Activity.
        if (!(activity instanceof ComponentActivity)) {
            throw new IllegalArgumentException("permissions can only be asked from a ComponentActivity");
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    report(result, callback);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }

    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        // Denied with no rationale to show means the user chose "don't ask again".
        boolean never = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
                break;
            }
        }
        callback.onDenied(denied, never);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's page in the system settings, for the user to grant the permissions there.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE);
        }
    }
}
