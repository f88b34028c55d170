/*
 * Wraps another config, and its builder stores sdkID, license and value into inherited fields and
 * rejects missing ones.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

public final class LicensedConfig extends ms.bd.c.c0 {

  public final ms.bd.c.c0 wrapped;

  public LicensedConfig(ms.bd.c.c0 config) {
    this.wrapped = config;
  }

  public static class Builder extends ms.bd.c.c0.a<LicensedConfig.Builder> {

    public Builder(String sdkID, String license, String value) {
      this.g = sdkID;
      this.h = license;
      this.i = value;
      this.l = 99999;

      // The check runs after assignment. Null or empty strings, or an sdkID of "0", throw, so no
      // builder is returned.
      if (TextUtils.isEmpty(sdkID) || "0".equals(sdkID) || TextUtils.isEmpty(license) || TextUtils.isEmpty(value)) {
        throw new IllegalArgumentException("sdkID or license must be set.");
      }
    }
  }
}
