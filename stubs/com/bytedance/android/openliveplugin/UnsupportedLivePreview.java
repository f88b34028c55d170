// Stand-in for the live plugin's preview cover of a live room (the plugin is not served): a plain
// cell saying live is not supported; it plays no stream.
package com.bytedance.android.openliveplugin;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.android.live.base.api.IOuterLiveService;

final class UnsupportedLivePreview extends TextView implements IOuterLiveService.ILivePreviewCover {
    UnsupportedLivePreview(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(UnsupportedLiveService.UNSUPPORTED);
    }

    @Override
    public void stream(String url) {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void release() {
    }
}
