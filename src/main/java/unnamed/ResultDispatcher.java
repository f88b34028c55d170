/*
 * Default hooks for a permission request. requestAll hands the activity, the permissions, this
 * dispatcher and the callback to PermissionRequestFragment.request. The deliver methods pass only
 * the denied or granted list and the never-ask flag on to the callback.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public interface ResultDispatcher {
    default void deliverFailure(Activity activity, ArrayList requestedPermissions, ArrayList deniedPermissions, boolean neverAskAgain, PermissionCallback callback) {
        // A null callback makes delivery a no-op; the activity and requested list are ignored by
        // this default.
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedPermissions, neverAskAgain);
    }

    default void deliverSuccess(Activity activity, ArrayList requestedPermissions, ArrayList grantedPermissions, boolean neverAskAgain, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, neverAskAgain);
    }

    /**
     * Does nothing by default.
     */
    default void onRequestStart(Activity activity, ArrayList requestedPermissions) {
    }

    default void requestAll(Activity activity, ArrayList permissions, PermissionCallback callback) {
        PermissionRequestFragment.request(activity, permissions, this, callback);
    }
}
