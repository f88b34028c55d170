/*
 * Handles acceptance of the privacy dialog: it records consent in the ad cache, logs it, runs the
 * caller's callback, and then advances the waiting workflow item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

public final class PrivacyAcceptCallback implements LaunchChain {

    public final FlowCallback host;
    public final WorkFlow pendingItem;

    /**
     * 构造器
     * @param host  隐私对象
     * @param item  WorkFlow项
     */
    public PrivacyAcceptCallback(FlowCallback host, WorkFlow item) {
        this.host = host;
        this.pendingItem = item;
    }

    @Override
    public final void proceed(Function0<Unit> afterCall) {
        Intrinsics.checkNotNullParameter(afterCall, "afterCall");

        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLogger.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept.");
        afterCall.invoke();
        // This throws NullPointerException if host is null, which stops the workflow from
        // advancing, and next() runs only after afterCall returns.
        this.host.getClass();
        this.pendingItem.next();
    }
}
