package unnamed;

import android.app.Activity;

import com.alrafen.news.ui.tab.home.HomeFragment;

import java.util.ArrayList;

/**
 * Location request of the news tab: the permission explanation dialog of the home fragment is up
 * while the system asks, and closes when the answer arrives.
 */
public final class LocationPermissionInterceptor implements ResultDispatcher {
    public final HomeFragment fragment;

    public LocationPermissionInterceptor(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onRequestStart(Activity activity, ArrayList requestedPermissions) {
        fragment.getPermissionDialog().show();
    }

    @Override
    public void deliverSuccess(Activity activity, ArrayList requestedPermissions, ArrayList grantedPermissions, boolean neverAskAgain, PermissionCallback callback) {
        fragment.getPermissionDialog().dismiss();
        ResultDispatcher.super.deliverSuccess(activity, requestedPermissions, grantedPermissions, neverAskAgain, callback);
    }

    @Override
    public void deliverFailure(Activity activity, ArrayList requestedPermissions, ArrayList deniedPermissions, boolean neverAskAgain, PermissionCallback callback) {
        fragment.getPermissionDialog().dismiss();
        ResultDispatcher.super.deliverFailure(activity, requestedPermissions, deniedPermissions, neverAskAgain, callback);
    }
}
