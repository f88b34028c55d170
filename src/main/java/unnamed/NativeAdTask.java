/*
 * A Runnable that acts on a NativeAdAdapter's banner view according to the type given at
 * construction. Type 0 destroys the banner if there is one. Any other type sends a win
 * notification carrying the adapter's CPM.
 */
package unnamed;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class NativeAdTask implements Runnable {
    public final int type;
    public final NativeAdAdapter ad;

    public NativeAdTask(NativeAdAdapter ad, int i) {
        this.type = i;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        NativeAdAdapter adapter = this.ad;
        switch (i) {
            case 0:
                UnifiedBannerView unifiedBannerView = adapter.bannerView;
                if (unifiedBannerView != null) {
                    unifiedBannerView.destroy();
                    return;
                }
                return;
            default:
                // The CPM is cast to int before it is sent, so a fractional value such as 12.9
                // goes out as 12.
                adapter.bannerView.sendWinNotification((int) adapter.getCpm());
                return;
        }
    }
}
