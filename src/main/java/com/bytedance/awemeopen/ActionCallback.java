/*
 * Callback contract reporting that an action was cancelled or failed for an item.
 */
package com.bytedance.awemeopen;

public interface ActionCallback {

    void onCancel();

    void onError(int id, String awemeId);
}
