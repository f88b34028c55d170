/*
 * Maps the two login prompt modes to their reported strings, and each upload value equals its
 * constant's name.
 */
package com.bytedance.awemeopen.domain.login.constant;

public enum LoginPushType {
  not_auto_auth("not_auto_auth"),
  auto_auth("auto_auth");
  private final String uploadValue;

  LoginPushType(String value) {
    this.uploadValue = value;
  }

  public final String getUploadValue() {
    return uploadValue;
  }
}
