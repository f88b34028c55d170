package com.bytedance.awemeopen;

/**
 * Adds progress updates (the total comment count) to the comment list view contract.
 */
public interface ProgressListener extends ListViewContract<Comment> {
    void onProgress(long value);
}
