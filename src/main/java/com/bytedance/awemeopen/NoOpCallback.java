package com.bytedance.awemeopen;

public final class NoOpCallback implements LoadCallback {

    @Override
    public void onStart() {
        // no op
    }

    @Override
    public void onComplete() {
        // no op
    }

    @Override
    public void onSuccess() {
        // no op
    }

    @Override
    public void onFail(Exception e) {
        // no op
    }

}
