/*
 * Pairs each login dialog button outcome with the string reported for it, "cancel" or "auth",
 * returned by getUploadValue.
 */
package com.bytedance.awemeopen.domain.login.constant;

public enum LoginClickPosition {
  ClickPositionCancel("cancel"),
  ClickPositionAuth("auth");
  private final String uploadValue;

  LoginClickPosition(String value) {
    this.uploadValue = value;
  }

  public final String getUploadValue() {
    return uploadValue;
  }
}
