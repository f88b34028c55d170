/*
 * Callback with one method for each outcome of a confirm-or-cancel choice.
 */
package com.bytedance.awemeopen;

public interface ActionCallback2 {

    void onConfirm();
    
    void onCancel();
}
