package helper.text;

import android.text.TextUtils;

import com.bytedance.awemeopen.Comment;
import com.bytedance.awemeopen.TextFormatter;

/**
 * Text of a comment row and the reply counts (held by no file of the tree; written from its
 * callers, EmojiTextViewHolder and ReplyCommentViewHolder).
 */
public final class CommentTextFormatter {

    private CommentTextFormatter() {
    }

    /**
     * The comment text; a reply to another reply is led by "回复 @name：". With useTranslation the
     * translation is shown instead when there is one; withoutReplyPrefix leaves the lead out.
     */
    public static String formatContent(Comment comment, boolean useTranslation, boolean withoutReplyPrefix) {
        String text = comment.getText() == null ? "" : comment.getText();
        if (useTranslation && !TextUtils.isEmpty(comment.translation)) {
            text = comment.translation;
        }
        String replyTo = comment.getReplyToUsername();
        String replyToId = comment.getReplyToReplyId();
        if (!withoutReplyPrefix && !TextUtils.isEmpty(replyTo) && !TextUtils.isEmpty(replyToId) && !"0".equals(replyToId)) {
            return "回复 @" + replyTo + "：" + text;
        }
        return text;
    }

    public static String formatCount(long count) {
        return TextFormatter.formatter.formatCount(count);
    }
}
