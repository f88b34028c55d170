/*
 * Getter and setter pair for a seek bar TouchForwarder.
 */
package com.bytedance.awemeopen;

public interface SeekBarTouchHolder {
  void setSeekBarTouchDelegate(TouchForwarder touchForwarder);
  TouchForwarder getSeekBarTouchDelegate();
}
