/*
 * Forwards each feed card lifecycle call and the view lookup to a wrapped ad card holder
 * unchanged. bind is the exception: it passes on a new model copied from the given one.
 */
package com.bytedance.awemeopen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleDelegate implements FeedCardHolder{
    public final AdCardHolder delegate;

    public ViewLifecycleDelegate(AdCardHolder delegate1) {
        delegate = delegate1;
    }

    @Override
    public void onAttach() {
        delegate.onAttach();
    }
    @Override
    public void bind(View view, VideoLeftBottomAdModel data) {
        Intrinsics.checkNotNullParameter(view, "convertView");
        Intrinsics.checkNotNullParameter(data, "model");
        // Copies aid, description, user name, raw ad data, raw data and impression id into a new
        // model, so the delegate never gets the caller's instance.
        delegate.bind(view, new VideoLeftBottomAdModel( data.aid,
                data.desc,data.userName,data.rawAdData,data.rawData, data.imprId));
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public void onDetach() {
        delegate.onDetach();
    }

    @Override
    public void onHide() {
        delegate.onHide();
    }

    @Override
    public void onRecycle() {
        delegate.onRecycle();
    }

    @Override
    public void onShow() {
        delegate.onShow();
    }

    @Override
    public View getView() { return delegate.getView();}
}
