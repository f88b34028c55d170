/*
 * A two-valued login outcome, success or fail, with no attached data.
 */
package com.bytedance.awemeopen.domain.login.constant;

public enum LoginResult {
  success, fail
}
