/*
 * Callback that reports whether its owner may be dismissed now.
 */
package com.bytedance.awemeopen;

public interface Dismissible extends BaseCallback {
  boolean canDismiss();
}
