/*
 * Reports, when called, whether the holder's ad can be shown, as a mediation ready-status
 * constant.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable5 implements Callable {
    public final LiteAdHolder holder;

    public AdReadyCallable5(LiteAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        // Reading the field once keeps the null check and isValid on the same ad object.
        LiteAbstractAD ad = this.holder.ad;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
