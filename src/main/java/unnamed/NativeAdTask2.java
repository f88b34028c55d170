/*
 * Runnable acting on a wrapped native ad: type 0 destroys its ad data if present, and any other
 * type sends a win notification with the CPM.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdTask2 implements Runnable {
    public final AdWrapper ad;
    public final int type;

    public NativeAdTask2(AdWrapper adWrapper, int i) {
        this.type = i;
        this.ad = adWrapper;
    }

    @Override
    public final void run() {
        int i = this.type;
        AdWrapper adWrapper = this.ad;
        switch (i) {
            case 0:
                NativeUnifiedADData nativeUnifiedADData = adWrapper.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                    return;
                }
                return;
            default:
                // This branch needs adData set; the int cast truncates, so a CPM of 12.9 is sent
                // as 12.
                adWrapper.adData.sendWinNotification((int) adWrapper.getCpm());
                return;
        }
    }
}
