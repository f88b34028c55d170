/*
 * Builds a table from the ordinal of each MediationConstant.BiddingLossReason constant to a small
 * case number, for use in switch statements. LOW_PRICE maps to 1, TIME_OUT to 2, NO_AD to 3 and
 * OTHER to 4. Each entry is set in its own try block. A constant missing at run time
 * (NoSuchFieldError) then leaves its slot at 0 and does not stop the others.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

public abstract class BiddingLossReasonMap {
    /**
     * The table is sized from the enum's values when the class loads. Slots for constants not
     * listed below stay 0, which matches none of the cases.
     */
    public static final int[] $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason = new int[MediationConstant.BiddingLossReason.values().length];

    static {
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.LOW_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.TIME_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.NO_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
