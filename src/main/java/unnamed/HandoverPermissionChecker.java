/*
 * Special-cases the ACCEPT_HANDOVER permission, checking it directly, and hands every other
 * permission to PermissionChecker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class HandoverPermissionChecker extends PermissionChecker {
    @Override
    public boolean isGrantedPermission(Context context, String str) {
        if (!PermissionUtils.equalsPermission(str, "android.permission.ACCEPT_HANDOVER")) {
            return super.isGrantedPermission(context, str);
        }

        return PermissionUtils.checkSelfPermission(context, str);
    }

    @Override
    public boolean isDoNotAskAgainPermission(Activity activity, String str) {
        if (!PermissionUtils.equalsPermission(str, "android.permission.ACCEPT_HANDOVER")) {
            return super.isDoNotAskAgainPermission(activity, str);
        }

        // Counts as do-not-ask-again only when the permission is not granted and no rationale
        // should be shown.
        return activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED && !PermissionUtils.shouldShowRationale(activity, str);
    }
}
