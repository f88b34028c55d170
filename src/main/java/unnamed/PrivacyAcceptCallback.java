package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

public final class PrivacyAcceptCallback implements PrivacyDialogListener {

    public final PrivacyHost host;
    public final FlowNode pendingItem;

    /**
     * 构造器
     * @param host  隐私对象
     * @param item  FlowNode项
     */
    public PrivacyAcceptCallback(PrivacyHost host, FlowNode item) {
        this.host = host;
        this.pendingItem = item;
    }

    /**
     * Consent is saved before afterCall runs, so its code already sees privacy accepted; the
     * pending item is dispatched last.
     */
    @Override
    public final void onAccept(Function0 afterCall) {
        Intrinsics.checkNotNullParameter(afterCall, "afterCall");

        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        LogHelper.log("CJAdSdk.WorkFlow", "PrivacyDialog onAccept.");
        afterCall.invoke();
        // getClass() only forces a null check on host.
        this.host.getClass();
        ALogManager.dispatch(this.pendingItem);
    }
}
