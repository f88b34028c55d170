/*
 * Answers, as a Callable, whether an ActionTarget's ad can be shown.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable3 implements Callable {
    public final ActionTarget target;

    public AdReadyCallable3(ActionTarget actionTarget) {
        this.target = actionTarget;
    }

    @Override
    public final Object call() {
        ActionTarget actionTarget = this.target;
        LiteAbstractAD liteAbstractAD = actionTarget.ad;
        // The ad counts as ready only when it exists, is still valid and no failure has been
        // notified; a null ad short-circuits before isValid is called.
        return liteAbstractAD != null && liteAbstractAD.isValid() && !actionTarget.notifier.hasNotifyFail()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
