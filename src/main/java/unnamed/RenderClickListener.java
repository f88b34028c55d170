/*
 * A click listener that reports a click on an ad to its render callback and then calls the close
 * function with true. Both type branches run the same steps: null checks on the captured callback,
 * ad and close function, then onAdClicked, then close(true).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class RenderClickListener implements View.OnClickListener {
    public final int type;
    public final AdCallback renderCallback;
    public final AdAdapter ad;
    public final Function1 close;

    public RenderClickListener(AdCallback callback, AdAdapter adItem, Function1 close, int type) {
        this.type = type;
        this.renderCallback = callback;
        this.ad = adItem;
        this.close = close;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(this.ad, "$ad");
                Intrinsics.checkNotNullParameter(this.close, "$close");
                // The click is reported before close runs, so the callback sees the click before
                // any closing work starts.
                this.renderCallback.onAdClicked(this.ad);
                this.close.invoke(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(this.ad, "$ad");
                Intrinsics.checkNotNullParameter(this.close, "$close");
                this.renderCallback.onAdClicked(this.ad);
                this.close.invoke(Boolean.TRUE);
                return;
        }
    }
}
