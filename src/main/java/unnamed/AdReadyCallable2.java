package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyCallable2 implements Callable {
    public final AdHolder holder;

    public AdReadyCallable2(AdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LADI ladi = this.holder.ad;
        // A null ad and an invalid ad both report not ready. Only a non-null ad whose isValid() is
        // true reports ready.
        return (ladi == null || !ladi.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
