/*
 * After login returns a token, it reruns a pending collect request on an IO thread with the stored
 * mode, aid and enabled flag, then handles the result on the UI thread. On success it calls the
 * success hook and reports the aid. On error it reports code 100. Login errors are ignored.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.support.AoCodeResult;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import kotlin.Unit;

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
        String token = loginResult.accessToken;
        // The repository call runs on the IO pool, and the token is captured before switching
        // threads.
        AoPool.executeIO(() -> {
            ApiResult<CollectResult2> result = processor.config.collectRepo.invoke(token, processor.mode, processor.aid, processor.enabled);
            // Callbacks are posted back to the UI thread. The third handler does nothing.
            AoPool.runOnUIThread(() -> result.onResultWithLogin(data -> {
                processor.successCallback.invoke(processor.aid, processor.enabled);
                processor.config.callback.invoke(new AoCodeResult<>(processor.aid));
                return Unit.INSTANCE;
            }, (e, code) -> processor.config.callback.invoke(AoCodeResult.error(100)), () -> Unit.INSTANCE));
        });
    }
}
