/*
 * Callback that receives a result code, a result Bundle and a ResultHandler, and returns a
 * boolean.
 */
package unnamed;

import android.os.Bundle;

/**
 * 包结果回调
 */
public interface BundleResultCallback {
    boolean onResult(int resultCode, Bundle resultData, ResultHandler handler);
}
