/*
 * Binds search results into rows with a title, an author and time line, and an optional thumbnail.
 * setData stores the search keyword and replaces the list, and convert then colours every match of
 * that keyword in each title red. An empty keyword shows the plain title. The keyword must be set
 * through setData before any row is bound, or binding throws an uninitialized-property exception.
 * A row with at least one picture URL loads the first into iv_content with rounded corners, and a
 * row without one hides it.
 */
package com.alrafen.news.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.HomeMsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CountdownFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionHelper;

public final class SearchAdapter extends BaseQuickAdapter<HomeMsgBean, BaseViewHolder> {
    /**
     * Stays null until setData is called.
     */
    public String keyword;

    public SearchAdapter(int layoutResId, List<HomeMsgBean> list) {
        super(layoutResId, list);
    }

    /** Shows the results of one search, with the keyword marked in each title. */
    public final void setData(String keyword, List<HomeMsgBean> list) {
        this.keyword = keyword;
        // setList replaces the data and refreshes the list, so the visible rows are bound again
        // with the new keyword.
        setList(list);
    }

    @Override
    public final void convert(BaseViewHolder holder, HomeMsgBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView ivContent = holder.getView(R.id.iv_content);
        holder.getView(R.id.rl_content);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAuthor = holder.getView(R.id.tv_author);
        if (this.keyword == null) {
            Intrinsics.throwUninitializedPropertyAccessException("string");
            throw null;
        }
        String picUrl = null;
        if (this.keyword.length() > 0) {
            // Highlight every occurrence of the keyword in the title
            int highlightColor = Color.parseColor("#F44336");
            String title = item.getTitle();
            if (this.keyword != null) {
                Intrinsics.checkNotNullParameter(title, "text");
                SpannableString spannableString = new SpannableString(title);
                // The keyword and the title both go through escapeRegexSpecialChars before the
                // contains check, and the keyword's result is compiled as the pattern, which then
                // runs on the unchanged title.
                String escapedKeyword = PermissionHelper.escapeRegexSpecialChars(this.keyword);
                // Highlighting is skipped when the processed title does not contain the processed
                // keyword or that keyword is empty; the title is still set, just uncoloured.
                if (PermissionHelper.escapeRegexSpecialChars(title).contains(escapedKeyword) && !TextUtils.isEmpty(escapedKeyword)) {
                    try {
                        Pattern pattern = Pattern.compile(escapedKeyword);
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Matcher matcher = pattern.matcher(spannableString);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        // Each find continues after the previous match; e.g. keyword "ab" in title
                        // "abab" colours characters 0 to 2 and 2 to 4.
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // Text inserted at a span's edges is not coloured.
                            spannableString.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                    }
                }
                tvTitle.setText(spannableString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("string");
                throw null;
            }
        } else {
            tvTitle.setText(item.getTitle());
        }
        String authorName = item.getAuthor();
        // Show only the first author before the full-width comma
        if (item.getAuthor().contains("，")) {
            int commaIndex = item.getAuthor().indexOf((char) 65292);
            authorName = item.getAuthor().substring(0, commaIndex);
            Intrinsics.checkNotNullExpressionValue(authorName, "substring(...)");
        }
        tvAuthor.setText(authorName + "   " + CountdownFormatter.format(item.getCreateTime(), CountdownFormatter.getDefaultPattern()));
        ArrayList<String> picUrls = item.getPicUrls();
        Integer picCount = picUrls != null ? Integer.valueOf(picUrls.size()) : null;
        // A row whose picture list is null fails here, so each item must carry a list, even an
        // empty one.
        Intrinsics.checkNotNull(picCount);
        if (picCount.intValue() > 0) {
            ivContent.setVisibility(View.VISIBLE);
            ArrayList<String> picUrls2 = item.getPicUrls();
            if (picUrls2 != null) {
                picUrl = picUrls2.get(0);
            }
            // A corner radius of 6 pixels, applied by Glide as a transformation of the loaded
            // image.
            BaseRequestOptions<?> transform = new RequestOptions().transform(new RoundedCorners(6));
            Intrinsics.checkNotNullExpressionValue(transform, "transform(...)");
            Glide.with(ivContent.getContext()).load(picUrl).apply(transform).into(ivContent);
            return;
        }
        // Hiding is needed because holders are reused, and a row bound earlier with a picture
        // would otherwise keep showing the image view.
        ivContent.setVisibility(View.GONE);
    }
}
