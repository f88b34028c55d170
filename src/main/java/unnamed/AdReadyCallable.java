/*
 * Reports whether the wrapped ad can be shown, reading the wrapper's ad each time call runs.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
    public final AdWrapper adWrapper;

    public AdReadyCallable(AdWrapper adWrapper) {
        this.adWrapper = adWrapper;
    }

    @Override
    public final Object call() {
        LADI ladi = this.adWrapper.ad;

        // A null ad is not ready, and isValid is only asked of an ad that is present.
        return ladi != null && ladi.isValid() ?

                MediationConstant.AdIsReadyStatus.AD_IS_READY :
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
