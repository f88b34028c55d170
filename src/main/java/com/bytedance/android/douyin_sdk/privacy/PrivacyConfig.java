/*
 * Immutable set of permissions for reading device identifiers: MAC, IMEI, OAID, Android ID,
 * operator info and ICCID. Instances come only from Builder, whose flags all start true, so
 * anything not switched off stays allowed. For example, new Builder().isCanUseImei(false).build()
 * gives isCanUseImei false and the other five true.
 */
package com.bytedance.android.douyin_sdk.privacy;

public class PrivacyConfig {
  public final boolean isCanUseMac;
  public final boolean isCanUseImei;
  public final boolean isCanUseOaId;
  public final boolean isCanUseAndroidId;
  public final boolean isCanUseOperatorInfo;
  public final boolean isCanUseIccId;

  /**
   * Copies the builder's flags at build time, so later changes to the builder do not alter an
   * existing instance.
   */
  private PrivacyConfig(Builder builder) {
    isCanUseMac = builder.isCanUseMac;
    isCanUseImei = builder.isCanUseImei;
    isCanUseOaId = builder.isCanUseOaId;
    isCanUseAndroidId = builder.isCanUseAndroidId;
    isCanUseOperatorInfo = builder.isCanUseOperatorInfo;
    isCanUseIccId = builder.isCanUseIccId;
  }

  /**
   * Each setter returns the same Builder so calls can chain, and setting a flag twice keeps the
   * last value.
   */
  public static class Builder {
    private boolean isCanUseMac = true;
    private boolean isCanUseImei = true;
    private boolean isCanUseOaId = true;
    private boolean isCanUseAndroidId = true;
    private boolean isCanUseOperatorInfo = true;
    private boolean isCanUseIccId = true;

    public PrivacyConfig build(){
      return new PrivacyConfig(this);
    }

    public Builder isCanUseAndroidId(boolean isCanUseAndroidId) {
      this.isCanUseAndroidId = isCanUseAndroidId;
      return this;
    }

    public Builder isCanUseIccId(boolean isCanUseIccId) {
      this.isCanUseIccId = isCanUseIccId;
      return this;
    }

    public Builder isCanUseImei(boolean isCanUseImei) {
      this.isCanUseImei = isCanUseImei;
      return this;
    }

    public Builder isCanUseMac(boolean isCanUseMac) {
      this.isCanUseMac = isCanUseMac;
      return this;
    }

    public Builder isCanUseOaId(boolean isCanUseOaId) {
      this.isCanUseOaId = isCanUseOaId;
      return this;
    }

    public Builder isCanUseOperatorInfo(boolean isCanUseOperatorInfo) {
      this.isCanUseOperatorInfo = isCanUseOperatorInfo;
      return this;
    }
  }
}
