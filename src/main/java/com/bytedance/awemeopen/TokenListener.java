/*
 * Callbacks for the outcomes of a token request: success, failure with or without a code, and
 * cancel, each given a message.
 */
package com.bytedance.awemeopen;

public interface TokenListener {
    void onSuccess(String message);

    void onFailure(String message);

    void onFailureCode(String message, Integer code);

    void onCancel(String message);
}
