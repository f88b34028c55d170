// Stand-in for the Meta ad SDK's implementation (com.bytedance.sdk.metaad.impl, not served by any registry):
// loads no real ad; a draw ad is a plain placeholder view saying it is an ad, reported shown when started.
package com.bytedance.sdk.metaad.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.metaad.api.IMetaAd;
import com.bytedance.sdk.metaad.api.IMetaAdListener;
import com.bytedance.sdk.metaad.api.IMetaAdSdk;
import com.bytedance.sdk.metaad.api.IMetaAdView;
import com.bytedance.sdk.metaad.api.MetaAdModel;
import com.bytedance.sdk.metaad.api.MetaAdSdkInitConfig;
import com.bytedance.sdk.metaad.api.MetaAdViewModel;

import java.util.HashMap;

/**
 * getInstance returns one shared instance that hands out draw ads, each with a fixed token and a
 * dark-grey view reading 广告. init just marks success and calls the config's callback if set;
 * started views report onAdShow to the listener from bindData's view model.
 */
public final class MetaAdSdkImpl implements IMetaAdSdk {
    private static final MetaAdSdkImpl INSTANCE = new MetaAdSdkImpl();
    private boolean initSuccess;

    public static MetaAdSdkImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public IMetaAd createDrawAd(MetaAdModel adModel) {
        return new IMetaAd() {
            @Override
            public String getToken() {
                return "placeholder";
            }

            @Override
            public IMetaAdView createAdView(Context context) {
                return new PlaceholderAdView(context);
            }
        };
    }

    @Override
    public void init(Context context, String appId, MetaAdSdkInitConfig initConfig) {
        initSuccess = true;
        if (initConfig != null && initConfig.getInitCallback() != null) initConfig.getInitCallback().success();
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess;
    }

    @Override
    public void updateDid() {
    }

    static final class PlaceholderAdView implements IMetaAdView {
        private final TextView view;
        private IMetaAdListener listener;

        PlaceholderAdView(Context context) {
            view = new TextView(context);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void bindData(MetaAdViewModel viewModel) {
            listener = viewModel != null ? viewModel.getMetaAdListener() : null;
        }

        @Override
        public void start() {
            if (listener != null) listener.onAdShow(new HashMap<>());
        }

        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void destroy() {
        }
    }
}
