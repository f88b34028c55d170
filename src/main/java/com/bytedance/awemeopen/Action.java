/*
 * Single callback with no arguments and no result, run through invoke.
 */
package com.bytedance.awemeopen;

public interface Action {
  void invoke();
}
