package com.bytedance.awemeopen;

import android.content.Context;

/**
 * 抽象Link 内容的打开逻辑
 */
public interface LinkOpener extends ConfigMarker {

    /**
     * 打开链接
     */
    void openLink(Context context, String scheme, String awemeId, LoadCallback loadCallback);
}
