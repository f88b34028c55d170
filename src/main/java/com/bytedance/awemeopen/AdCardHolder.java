package com.bytedance.awemeopen;

import android.view.View;

/**
 * Feed card holder of a left-bottom ad: every callback goes to the host's ad view.
 */
public final class AdCardHolder implements FeedCardHolder {
    public final LeftBottomAdView adView;

    public AdCardHolder(LeftBottomAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onHide() {
        adView.onHide();
    }

    @Override
    public void onShow() {
        adView.onShow();
    }

    @Override
    public void onRecycle() {
        adView.onRecycle();
    }

    @Override
    public void onDestroy() {
        adView.onDestroy();
    }

    @Override
    public View getView() {
        return adView.getView();
    }

    @Override
    public void bind(View parent, VideoLeftBottomAdModel aweme) {
        adView.bind(parent, aweme);
    }

    @Override
    public void onAttach() {
        adView.onAttach();
    }

    @Override
    public void onDetach() {
        adView.onDetach();
    }
}
