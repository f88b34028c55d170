/*
 * Comment view holder whose content text is the text of the current comment.
 */
package com.bytedance.awemeopen;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.bytedance.awemeopen.bizmodels.utils.AwemeCheckUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class FeedItemViewHolder2 extends CommentViewHolder {

    public FeedItemViewHolder2(View view, AdapterHost callback) {
        super(view, callback);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, system.getDisplayMetrics()));
    }

    @Override
    public final String getContentText() {
        // Falls back when there is no current comment or its text is null. The fallback is
        // whatever checkAweme returns for empty strings and a null, cast to String.
        Comment comment = this.currentComment;
        if (comment != null) {
            String txt = comment.getText();
            if (txt != null) {
                return txt;
            }
        }
        return (String) AwemeCheckUtilsKt.checkAweme("", null, "");
    }
}
