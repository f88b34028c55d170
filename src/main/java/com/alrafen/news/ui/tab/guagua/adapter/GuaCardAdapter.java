/*
 * Binds each scratch-card entry into a list row: it loads the card image with Glide, builds the
 * prize label from the reward type and amount, then sets the lock overlays and state caption from
 * the card status. Every row is first set to unlocked and free, and only status -1 switches it to
 * the locked waiting state, so a recycled row never keeps an earlier lock.
 */
package com.alrafen.news.ui.tab.guagua.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.ScratchCardParamBean;

import java.util.List;

import unnamed.NumberFormatExtKt;

public final class GuaCardAdapter extends BaseQuickAdapter<ScratchCardParamBean, BaseViewHolder> {
    public GuaCardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ScratchCardParamBean bean) {
        String prizeText;

        Glide.with(getContext()).load(bean.getImg()).into((ImageView) holder.getView(R.id.iv_pic));
        // Reward type 1 is shown as a formatted coin amount; any other type shows the raw reward
        // value as cash, e.g. 2 becomes "2元现金".
        if (bean.getRewardType() == 1) {
            prizeText = NumberFormatExtKt.formatNumber(bean.getRewardPoint(), 6) + "金币";
        }else {
            prizeText = bean.getRewardPoint() + "元现金";
        }
        ((TextView) holder.getView(R.id.tv_prize)).setText(prizeText);
        holder.getView(R.id.tv_prize).setVisibility(View.VISIBLE);
        holder.getView(R.id.v_lock).setVisibility(View.GONE);
        holder.getView(R.id.iv_lock).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.tv_state)).setText("永久免费");

        if (bean.getStatus() == -1) {
            holder.getView(R.id.v_lock).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_state)).setText("等待刷新");
        }
        holder.getView(R.id.ad_view).setVisibility(View.GONE);
    }
}
