/*
 * Callback that receives a new boolean state.
 */
package com.bytedance.awemeopen;

public interface OnStateChangedListener {
    public void onChanged(boolean paramBoolean);
}
