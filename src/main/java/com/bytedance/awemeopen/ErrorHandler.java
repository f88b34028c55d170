package com.bytedance.awemeopen;

import androidx.annotation.Nullable;

import unnamed.ErrorInfo;

/**
 * Receives an error with a tag; the error itself may be null.
 */
public interface ErrorHandler {
    void onError(@Nullable ErrorInfo error, String tag);
}
