/*
 * Row holder for a reply-comment button with expand, collapse and loading looks. Its state lives
 * in the bound ListSegment's pendingCount: 0 shows the expand text with the remaining count, 1
 * shows expand more, 2 shows collapse, 3 shows the loading spinner and 4 hides the row.
 * updateStatus and bindStatus write that state, refreshState maps it onto the views, and clicks go
 * to the AdapterHost. Because the state sits on the segment, a holder later bound to the same
 * segment shows the same state once refreshed.
 */
package com.bytedance.awemeopen;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtLoadingLayout;

import java.util.Arrays;

import helper.text.CommentTextFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

@SuppressLint("StringFormatInvalid")
public final class ReplyCommentViewHolder extends RecyclerView.ViewHolder implements ItemClickListener {
    public final AdapterHost callback;
    /**
     * The bound segment, null until assigned. updateStatus's own write and the click handler
     * tolerate null, while refreshState and showExpandState throw a null-pointer exception.
     */
    public ListSegment replyButton;
    public LinearLayout replyButtonLayout;
    public DmtLoadingLayout loadingLayout;
    public TextView titleView;
    public ImageView expandIcon;
    public ImageView collapseIcon;

    public ReplyCommentViewHolder(View view, AdapterHost callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;

        // Each findViewById result is null-checked, so an item layout missing any of these five
        // ids fails here rather than at first use.
        View linearLayout = view.findViewById(R.id.layout_reply_comment_button);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.findViewById(R.\u2026out_reply_comment_button)");
        replyButtonLayout = (LinearLayout) linearLayout;
        View view2 = view.findViewById(R.id.layout_reply_comment_loading);
        Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.\u2026ut_reply_comment_loading)");
        loadingLayout = (DmtLoadingLayout) view2;
        View textView = view.findViewById(R.id.tv_reply_comment_title);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.tv_reply_comment_title)");
        titleView = (TextView) textView;
        View imageLayout = view.findViewById(R.id.img_reply_comment_expand);
        Intrinsics.checkNotNullExpressionValue(imageLayout, "itemView.findViewById(R.\u2026img_reply_comment_expand)");
        expandIcon = (ImageView) imageLayout;
        View fastCommentLayout = view.findViewById(R.id.img_reply_comment_collapse);
        Intrinsics.checkNotNullExpressionValue(fastCommentLayout, "itemView.findViewById(R.\u2026g_reply_comment_collapse)");
        collapseIcon = (ImageView) fastCommentLayout;

        // The click passes the segment and this holder, as an ItemClickListener, to the host;
        // nothing happens when no segment is bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ReplyCommentViewHolder holder = ReplyCommentViewHolder.this;
                ListSegment button = holder.replyButton;
                // status 3 means loading, clicks are ignored then
                if (button != null && button.pendingCount != 3) {
                    holder.callback.bind(button, holder);
                }
            }
        });

        DmtLoadingLayout loadingLayoutView = this.loadingLayout;
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
        // 28dp is converted to pixels with the system display metrics, so the spinner size follows
        // screen density.
        loadingLayoutView.setProgressBarInfo(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, systemResources.getDisplayMetrics())));
    }

    /**
     * Stores the status on the segment before refreshing, so the views reflect the stored value;
     * with no segment bound, refreshState throws.
     */
    public final void updateStatus(int status) {
        ListSegment button = this.replyButton;
        if (button != null)
            button.pendingCount = status;
        refreshState();
    }

    /**
     * Like the other show methods, sets the layout, the spinner, the title and both icons, so no
     * visibility from a previous state carries over.
     */
    public final void showCollapseState() {
        this.replyButtonLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        this.titleView.setText(R.string.aos_reply_comment_collapse);
        this.expandIcon.setVisibility(View.GONE);
        this.collapseIcon.setVisibility(View.VISIBLE);
    }

    public final void showExpandState() {
        this.replyButtonLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        TextView titleView = this.titleView;
        // Example: replyCommentTotal 12 and totalSize 3 put formatCount(9) into the expand string
        // as its one format argument.
        String text = titleView.getResources().getString(R.string.aos_reply_comment_expand);
        Intrinsics.checkNotNullExpressionValue(text, "mTvTitle.resources.getSt\u2026aos_reply_comment_expand)");
        Object[] formatArgs = new Object[1];
        ListSegment button = this.replyButton;
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            long order;
            long totalSize;
            if (button == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            order = button.replyCommentTotal;
            if (button == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            totalSize = button.totalSize;

            formatArgs[0] = CommentTextFormatter.formatCount(order - totalSize);
            titleView.setText(String.format(text, Arrays.copyOf(formatArgs, 1)));
            this.expandIcon.setVisibility(View.VISIBLE);
            this.collapseIcon.setVisibility(View.GONE);
        }
    }

    /**
     * State 1: the fixed expand-more text, with no count.
     */
    public final void showExpandMoreState() {
        this.replyButtonLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        this.titleView.setText(R.string.aos_reply_comment_expand_more);
        this.expandIcon.setVisibility(View.VISIBLE);
        this.collapseIcon.setVisibility(View.GONE);
    }

    @Override
    public void bindStatus(ListSegment targetReplyButton, int status) {
        Intrinsics.checkNotNullParameter(targetReplyButton, "targetReplyButton");
        if (Intrinsics.areEqual(targetReplyButton, this.replyButton)) {
            ListSegment button;
            button = this.replyButton;
            if (button != null)
                button.pendingCount = status;
            refreshState();
        } else {
            targetReplyButton.pendingCount = status;
            CommentAdapter adapter = this.callback.getAdapter();
            int position = adapter.findReplyButtonPosition(targetReplyButton.depth);
            if (position != -1)
                adapter.notifyItemChanged(position);

        }
    }

    /**
     * Maps the segment state onto the views. If the total reply count is no larger than childCount
     * and the row is not yet in state 4, it switches to state 4 through updateStatus, which
     * re-enters this method once and then takes case 4. Example: total 5, childCount 5 and state 0
     * lead to state 4 and a row height of 0.
     */
    public final void refreshState() {
        ListSegment button = this.replyButton;
        if (button == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            long order;
            if (button == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                order = button.replyCommentTotal;
                if (button == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                int childCount = button.childCount;
                if (order <= childCount && (button == null || button.pendingCount != 4))
                    updateStatus(4);
                else {
                    if (button == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    switch (button.pendingCount) {
                        case 0:
                            this.showExpandState();
                            break;

                        case 1:
                            this.showExpandMoreState();
                            break;

                        // State 2 first replaces replyCommentTotal with totalSize. If that leaves
                        // no more than childCount, the row is hidden instead of showing collapse;
                        // e.g. totalSize 4 with childCount 6 goes to state 4.
                        case 2:
                            if (button != null) {
                                long totalSize = button.totalSize;
                                if (button == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                button.replyCommentTotal = totalSize;
                                if (button == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                if (totalSize <= childCount) {
                                    updateStatus(4);
                                    return;
                                }
                            }

                            this.showCollapseState();
                            break;

                        // State 3 hides the button row and shows only the loading layout; the
                        // title and icons keep their previous values.
                        case 3:
                            this.replyButtonLayout.setVisibility(View.GONE);
                            this.loadingLayout.setVisibility(View.VISIBLE);
                            break;

                        case 4:
                            // nothing left to show: collapse the row
                            View holderView = this.itemView;
                            Intrinsics.checkNotNullExpressionValue(holderView, "itemView");
                            // Height 0 keeps the item in the adapter but gives it no space;
                            // getLayoutParams must be non-null by this point.
                            holderView.getLayoutParams().height = 0;
                            this.itemView.requestLayout();
                            break;
                    }

                }
            }
        }
    }


}
