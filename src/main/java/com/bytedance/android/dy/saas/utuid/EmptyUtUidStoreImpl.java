/*
 * No-op IUtUidStore singleton that reports itself as not initialized and returns an empty string
 * from each getter.
 */
package com.bytedance.android.dy.saas.utuid;

public final class EmptyUtUidStoreImpl implements IUtUidStore {
    /**
     * Shared instance; the private constructor makes this the only one.
     */
    public static final EmptyUtUidStoreImpl INSTANCE = new EmptyUtUidStoreImpl();

    private EmptyUtUidStoreImpl() {
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public boolean getInitialized() {
        // Always false, so a caller that checks getInitialized first can tell that this store
        // holds no real values.
        return false;
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public String getUt() {
        return "";
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public String getSecUt() {
        return "";
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public String getUid() {
        return "";
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public String getSecUid() {
        return "";
    }

    @Override // com.bytedance.android.dy.saas.utuid.IUtUidStore
    public String getSalt() {
        return "";
    }
}
