/*
 * Read-only view of the ut, uid and salt values plus an initialized flag.
 */
package com.bytedance.android.dy.saas.utuid;

public interface IUtUidStore {
    boolean getInitialized();

    String getSalt();

    String getSecUid();

    String getSecUt();

    String getUid();

    String getUt();
}
