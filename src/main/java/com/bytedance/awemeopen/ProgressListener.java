package com.bytedance.awemeopen;

/**
 * Adds progress updates to a ResultListener that reports ResultModel results.
 */
public interface ProgressListener extends ResultListener<ResultModel> {
    void onProgress(long value);
}
