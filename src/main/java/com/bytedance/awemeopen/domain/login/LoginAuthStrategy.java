/*
 * Names the two login authorization strategies, each carrying a fixed int code, 1 or 2, that
 * getValue returns.
 */
package com.bytedance.awemeopen.domain.login;

/**
 * 登录授权策略
 */
public enum LoginAuthStrategy {
  /**
   * 1代表sdk内部处理二次授权
   */
  SDK_FORCE_USER_CONFIRM(1),

  /**
   * 2代表宿主已经处理二次授权 无需再处理
   */
  HOST_GRANT_SDK_NO_NEED_SECONDARY_CONFIRM(2);
  private final int value;

  LoginAuthStrategy(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}
