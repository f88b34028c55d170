/*
 * Checks whether a package is installed. invoke takes a Context as its first argument, looks up
 * the package name held by target through PackageManager, and returns true only if package info
 * comes back.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInstalledCheck2 extends LazyValue {
    
    public final ByteTransform target;
    
    public PackageInstalledCheck2(ByteTransform target) {
        super(1);
        this.target = target;
    }
    @Override
    public final Object invoke(Object[] args) {
        boolean installed = false;
        Context context = (Context) args[0];
        // The package name comes from the ByteTransform given to the constructor, not from the
        // call arguments.
        String packageName = (String) target.packageName;
        PackageManager packageManager = context.getPackageManager();
        // A missing package makes getPackageInfo throw; every Throwable is swallowed, so any
        // failure yields false.
        try {
            if (packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA) != null) {
                installed = true;
            }
        } catch (Throwable e) {
        }
        return installed;
    }
}
