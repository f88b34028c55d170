// Stand-in for the Meta ad SDK's (com.bytedance.sdk.metaad) ad view contract: the members callers use.
package com.bytedance.sdk.metaad.api;

import android.view.View;

public interface IMetaAdView {
    View getView();

    void bindData(MetaAdViewModel viewModel);

    void start();

    void pause();

    void resume();

    void stop();

    void destroy();
}
