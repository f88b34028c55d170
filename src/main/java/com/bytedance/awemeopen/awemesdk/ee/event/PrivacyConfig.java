/*
 * Holds six boolean permission flags, one for each identifier kind named by its accessors. Every
 * flag starts true, so each use is allowed until its setter is called with false. The getters and
 * setters only read and write their field, with no checks and no link between flags.
 */
package com.bytedance.awemeopen.awemesdk.ee.event;

/**
 * 隐私权限设置
 */
public final class PrivacyConfig {
    /**
     * The fields are neither synchronized nor volatile, so a flag changed on one thread is not
     * guaranteed to be visible on another without outside ordering.
     */
    private boolean isCanUseIccId = true;
    private boolean isCanUseOperatorInfo = true;
    private boolean isCanUseAndroidId = true;
    private boolean isCanUseOaId = true;
    private boolean isCanUseImei = true;
    private boolean isCanUseMac = true;

    public final boolean isCanUseIccId() {
        return this.isCanUseIccId;
    }

    public final void setCanUseIccId(boolean isCanUseIccId) {
        this.isCanUseIccId = isCanUseIccId;
    }

    public final boolean isCanUseOperatorInfo() {
        return this.isCanUseOperatorInfo;
    }

    public final void setCanUseOperatorInfo(boolean isCanUseOperatorInfo) {
        this.isCanUseOperatorInfo = isCanUseOperatorInfo;
    }

    public final boolean isCanUseAndroidId() {
        return this.isCanUseAndroidId;
    }

    public final void setCanUseAndroidId(boolean isCanUseAndroidId) {
        this.isCanUseAndroidId = isCanUseAndroidId;
    }

    public final boolean isCanUseOaId() {
        return this.isCanUseOaId;
    }

    public final void setCanUseOaId(boolean isCanUseOaId) {
        this.isCanUseOaId = isCanUseOaId;
    }

    public final boolean isCanUseImei() {
        return this.isCanUseImei;
    }

    public final void setCanUseImei(boolean isCanUseImei) {
        this.isCanUseImei = isCanUseImei;
    }

    public final boolean isCanUseMac() {
        return this.isCanUseMac;
    }

    public final void setCanUseMac(boolean isCanUseMac) {
        this.isCanUseMac = isCanUseMac;
    }
}
