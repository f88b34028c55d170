/*
 * Sets up a coin-reward bottom dialog. It creates a CoinAdBottomDialog with the
 * CommonCloseDialogTheme style, adds the coin layout, and looks up the ad container, receive view,
 * coin and money texts, and close view. The close view gets a throttled handler holding both the
 * dialog and this helper, while the receive view's handler holds only the helper. The dialog is
 * made non-cancelable but is not shown by this constructor.
 */
package com.ralterix.android.tools.redenvelope;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseLibActivity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewClick;

public final class RedPacketRainCoinHelper {

    public final BaseLibActivity activity;
    public final View receiveView;

    public RedPacketRainCoinHelper(final RedPacketRainActivity mContext) {
        // Throws at once if mContext is null, before any dialog or view work.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        activity = mContext;
        // lazy animator initializer; the returned Lazy is not kept
        kotlin.LazyKt.lazy(RedPacketRainCoinAnimatorSet.INSTANCE);
        CoinAdBottomDialog dialog = new CoinAdBottomDialog(mContext, R.style.CommonCloseDialogTheme);
        dialog.addContentLayout(R.layout.item_packet_rain_coin);

        View view = dialog.getContentView();
        ViewGroup adContentLayout = null;
        // Each lookup is guarded because getContentView may return null; in that case every view
        // stays null and no click handler is attached.
        if (view != null) {
            adContentLayout = view.findViewById(R.id.must_ad_content_layout);
        }

        // Unlike the other views this one is kept as a field, and it is null when the content view
        // is null.
        receiveView = view != null ? view.findViewById(R.id.must_receive_any) : null;

        TextView tvCoin = null;
        if (view != null) {
            tvCoin = view.findViewById(R.id.must_coin_count_tv);
        }

        TextView tvCoinMoney = null;
        if (view != null) {
            tvCoinMoney = view.findViewById(R.id.must_coin_money_tv);
        }

        View closeView = null;
        if (view != null) {
            closeView = view.findViewById(R.id.must_dialog_close_any);
        }

        // clicks are throttled to one per 2000 ms
        if (closeView != null) {
            ViewClick.click(closeView, 2000L, (kotlin.jvm.functions.Function1) new RedPacketRainCoinDismissListener(dialog, this));
        }
        if (receiveView != null) {
            ViewClick.click(receiveView, 2000L, (kotlin.jvm.functions.Function1) new RedPacketRainCoinCloseListener(this));
        }
        dialog.setCancelable(false);
    }

}
