/*
 * Holds one shared OpenServiceManager, built with null at class initialization.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenServiceManager;

public abstract class ServiceManagerHolder {

    public static final OpenServiceManager manager = new OpenServiceManager(null);
}
