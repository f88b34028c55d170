/*
 * Callback that receives a changed index.
 */
package com.bytedance.awemeopen;

public interface IndexListener {
    void onIndexChanged(int index);
}
