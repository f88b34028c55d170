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
    public final void convert(BaseViewHolder baseViewHolder, ScratchCardParamBean bean) {
        String s;

        Glide.with(getContext()).load(bean.getImg()).into((ImageView) baseViewHolder.getView(R.id.iv_pic));
        // Reward type 1 shows the point value through NumberUtils with 6 and a coin suffix. Any
        // other type shows the raw value with a cash suffix.
        if (bean.getRewardType() == 1) {
            s = NumberFormatExtKt.formatNumber(bean.getRewardPoint(), 6) + "金币";
        }else {
            s = bean.getRewardPoint() + "元现金";
        }
        ((TextView) baseViewHolder.getView(R.id.tv_prize)).setText(s);
        // Holders are recycled, so every bind first resets to the unlocked look. Otherwise a row
        // could keep a previous item's lock overlay.
        baseViewHolder.getView(R.id.tv_prize).setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.v_lock).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.iv_lock).setVisibility(View.GONE);
        ((TextView) baseViewHolder.getView(R.id.tv_state)).setText("永久免费");

        // Status -1 is the only state that restores the lock overlay and swaps the state text.
        if (bean.getStatus() == -1) {
            baseViewHolder.getView(R.id.v_lock).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
            ((TextView) baseViewHolder.getView(R.id.tv_state)).setText("等待刷新");
        }
        baseViewHolder.getView(R.id.ad_view).setVisibility(View.GONE);
    }
}
