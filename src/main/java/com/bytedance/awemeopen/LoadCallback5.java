/*
 * Receives a load's outcome, either onSuccess or onFail with the causing exception.
 */
package com.bytedance.awemeopen;

public interface LoadCallback5 {
    void onSuccess();
    void onFail(Exception exc);
}
