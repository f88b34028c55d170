package com.bytedance.awemeopen;

import com.bytedance.android.dy.saas.imageservice.BitmapLoadCallback;

/**
 * Forwards both outcomes to target.callback, read at call time, so a callback assigned later
 * still receives them; a request made without a callback (avatars) ignores the outcome.
 */
public final class BitmapLoadForwarder implements BitmapLoadCallback {

    public final ImageHolder target;

    public BitmapLoadForwarder(ImageHolder imageHolder) {
        this.target = imageHolder;
    }


    @Override // com.bytedance.android.dy.saas.imageservice.BitmapLoadCallback
    public void onFail(Exception exc) {
        if (this.target.callback != null) this.target.callback.onFail(exc);
    }

    @Override // com.bytedance.android.dy.saas.imageservice.BitmapLoadCallback
    public void onSuccess() {
        if (this.target.callback != null) this.target.callback.onSuccess();
    }
}
