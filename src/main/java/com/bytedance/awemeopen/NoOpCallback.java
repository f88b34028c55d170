package com.bytedance.awemeopen;

public final class NoOpCallback implements LoadCallback {

    @Override
    public void onNeedLogin() {
        // no op
    }

    @Override
    public void onNetworkFail() {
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
