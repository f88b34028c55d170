/*
 * Turns native-ad load callbacks into success or failure notices on the owning request's listener.
 * onADLoaded reports code 80001 for a null or empty list and otherwise wraps only the first
 * non-null entry, tagged with the owner's placement and request ids. onNoAD forwards the error's
 * code and message, or 80001 when the error is null.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdListener2 implements NativeADUnifiedListener {
    public final AdRequest owner;

    public NativeAdListener2(AdRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onADLoaded(List list) {
        if (list == null || list.size() <= 0) {
            owner.listener.notifyAdFailed(80001, "load list is empty");
            return;
        }
        for (Object next : list) {
            if (next != null) {
                owner.listener.notifyAdSuccess(new AdWrapper(owner, (NativeUnifiedADData) next, owner.placementId, owner.requestId), owner.requestId);
                return;
            }
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        if (adError != null) {
            owner.listener.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            owner.listener.notifyAdFailed(80001, "error is null");
        }
    }
}
