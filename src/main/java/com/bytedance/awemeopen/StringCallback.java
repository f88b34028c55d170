/*
 * Callback that receives a single String result through onResult.
 */
package com.bytedance.awemeopen;

public interface StringCallback {
    void onResult(String value);
}
