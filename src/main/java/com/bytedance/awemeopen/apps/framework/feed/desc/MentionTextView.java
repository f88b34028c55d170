package com.bytedance.awemeopen.apps.framework.feed.desc;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.awemeopen.AlwaysAcceptFilter;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;

import java.util.List;

/**
 * The SDK's text view that colours the mention/hashtag ranges (TextExtraStruct) of a description
 * or comment (held by no file of the tree; written from its callers: CommentViewHolder,
 * ScrollMentionTextView, ClickSpanWorkaroundTextView, AlwaysAcceptFilter).
 */
public class MentionTextView extends DmtTextView {

    /** Decides which ranges get a span. */
    public interface MentionFilter {
        boolean accept(TextExtraStruct it);
    }

    /** Span of one range: drawn in the span colour, highlighted while pressed. */
    public static class MentionSpan extends ClickableSpan {
        public final TextExtraStruct struct;
        public final int color;
        public boolean pressed;

        public MentionSpan(TextExtraStruct struct, int color) {
            this.struct = struct;
            this.color = color;
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
            ds.bgColor = pressed ? 0x33FFFFFF : 0;
        }
    }

    private int spanColor = 0xFFFACE15;

    public MentionTextView(Context context) {
        super(context);
    }

    public MentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpanColor(int color) {
        this.spanColor = color;
    }

    /**
     * Puts a MentionSpan on each range of the current text the filter accepts (every range when
     * the filter is null). Ranges outside the text are skipped.
     */
    public void setTextExtraList(List<TextExtraStruct> list, MentionFilter filter) {
        CharSequence text = getText();
        if (text == null || list == null || list.isEmpty()) {
            return;
        }
        MentionFilter f = filter != null ? filter : AlwaysAcceptFilter.INSTANCE;
        SpannableString span = new SpannableString(text);
        for (TextExtraStruct it : list) {
            if (it != null && f.accept(it) && it.getStart() >= 0 && it.getStart() < it.getEnd() && it.getEnd() <= span.length()) {
                span.setSpan(new MentionSpan(it, spanColor), it.getStart(), it.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(span);
    }

    /** True when the text is taller than the view, so it scrolls. */
    protected boolean isCanScroll() {
        return canScrollVertically(1) || canScrollVertically(-1);
    }
}
