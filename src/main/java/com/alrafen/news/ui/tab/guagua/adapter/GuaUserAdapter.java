/*
 * Feeds a banner of user entries: onCreateHolder inflates the item layout and stores the parent's
 * context, and onBindView uses that stored context for Glide while filling the avatar, name and a
 * prize caption. The prize caption is not taken from the user entry but picked at random from a
 * fixed list on every bind, so the same user can show a different prize each time it is rebound.
 */
package com.alrafen.news.ui.tab.guagua.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrafen.news.R;
import com.alrafen.news.bean.GuaGuaUserBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottle;

public final class GuaUserAdapter extends BannerAdapter<GuaGuaUserBean, GuaUserAdapter.BannerViewHolder> {
    public Context context;
    /**
     * Must keep at least ten entries, since onBindView indexes it with values from 0 to 9.
     */
    public final ArrayList<String> prizeTexts = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"888金币", "1000金币", "1元现金", "3元现金", "666金币", "5元现金", "50元现金", "888金币", "1000金币", "1元现金"});

    public GuaUserAdapter(List<GuaGuaUserBean> data) {
        super(data);
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView avatar;

        public final TextView nameText;
        public final TextView prizeText;
        public BannerViewHolder(View view) {
            super(view);
            this.avatar = view.findViewById(R.id.civ_avatar);
            this.nameText = view.findViewById(R.id.tv_name);
            this.prizeText = view.findViewById(R.id.tv_prize);
        }
    }





    @Override // com.youth.banner.holder.IViewHolder
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindView needs a context for Glide and receives none, so a holder
        // must be created before any bind runs.
        this.context = parent.getContext();
        View view = BannerUtils.getView(parent, R.layout.gua_gua_user_item_layout);
        return new BannerViewHolder(view);
    }

    @Override
    public final void onBindView(BannerViewHolder holder, GuaGuaUserBean item, int position, int size) {
        Glide.with(context).load(item.getHeadImageUrl()).into(holder.avatar);
        holder.nameText.setText(item.getUserName());
        // Shows a random prize text from the fixed list of ten entries
        holder.prizeText.setText(this.prizeTexts.get((int) (Math.random() * 10)));
    }
}
