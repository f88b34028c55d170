package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.collect.CollectRecoverable$processed$1;
import com.bytedance.awemeopen.infra.base.task.AoPool;

/**
 * After login succeeds, runs the pending collect request with the new token on the IO pool.
 */
public final class LoginRecoverCallback implements ResultCallback3 {

    public final RequestParams processor;

    public LoginRecoverCallback(RequestParams processor) {
        this.processor = processor;
    }

    @Override
    public void onError(String msg) {
        // do nothing
    }

    @Override
    public void onResult(LoginInfo loginResult) {
        RequestParams processor = this.processor;
        String token = loginResult.token;
        AoPool.executeIO(new CollectRecoverable$processed$1(processor, token));
    }
}
