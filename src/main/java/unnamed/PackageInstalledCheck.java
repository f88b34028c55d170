/*
 * Lazily computed check of whether the package named by the owner reference's value is found by
 * the package manager of the Context passed first in the argument array.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInstalledCheck extends LazyValue
{
  public final OwnerRef settings;
  
  
  public PackageInstalledCheck(final OwnerRef o) {
    super(2);
    this.settings = o;
  }
  
  @Override
  public final Object getOrCompute(final Object[] array) {
    final String packageName = (String) this.settings.value;
    boolean b = false;
    // Lookups are serialized on the ALogManager class lock.
    synchronized (ALogManager.class) {
      final PackageManager packageManager = ((Context)array[0]).getPackageManager();
      try {
        if (packageManager.getPackageInfo(packageName, 16384) != null) {
          b = true;
        }
      }
      catch (Throwable t) {
        // lookup failed: treated as not installed
      }
    }
    // The primitive result is autoboxed to fit the Object return type.
    return b;
  }
}
