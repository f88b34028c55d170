/*
 * MainThreadTask whose onReady hook does nothing.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.awemesdk.ee.tasks.MainThreadTask;

public final class MainThreadVoidTask<Result> extends MainThreadTask<Result> {
    @Override
    public void onReady() {
    }
}
