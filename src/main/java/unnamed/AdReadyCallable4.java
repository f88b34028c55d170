/*
 * Answers whether the container's ad can be shown, as a mediation ready-status constant, reading
 * the ad fresh on each call.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable4 implements Callable {
    public final AdContainer container;

    public AdReadyCallable4(AdContainer container) {
        this.container = container;
    }

    @Override
    public final Object call() {
        LiteAbstractAD ad = container.ad;
        // The null check comes first, so an absent ad reports not ready without calling isValid.
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
