/*
 * Comment row holder that removes a trailing sticker placeholder before formatting. getContentText
 * strips the tag through stripEmojiTag, writes the result back into the current comment, then
 * formats that comment. Both methods need currentComment to be set and throw a null-pointer
 * exception otherwise.
 */
package com.bytedance.awemeopen;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import helper.text.CommentTextFormatter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

@SuppressLint("WrongConstant")
public final class EmojiTextViewHolder extends CommentViewHolder {

  @Override
  public String getContentText() {
    Comment comment = currentComment;
    if (comment == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      String text = stripEmojiTag(currentComment.getText());
      // Because the stripped text is written back, the placeholder is gone from the comment
      // itself, and later calls find nothing to strip.
      comment.setText(text);
      Comment updatedComment = currentComment;
      if (updatedComment == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        return CommentTextFormatter.formatContent(updatedComment, false, false);
      }
    }
  }

  // drops the trailing "[图片表情]" placeholder when the comment carries a sticker
  public final String stripEmojiTag(String text) {
    // The 6 removed chars are exactly the checked suffix. Null text, or text without the suffix,
    // comes back unchanged even when there is no current comment; e.g. "nice[图片表情]" on a comment
    // with a sticker becomes "nice".
    if (text != null && StringsKt.endsWith(text, "[图片表情]", false)) {
      Comment comment = currentComment;
      if (comment != null) {
        if (comment.getSticker() != null) {
          text = text.substring(0, text.length() - 6);
          Intrinsics.checkNotNullExpressionValue(text, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
    }
    return text;
  }

  public EmojiTextViewHolder(View view, AdapterHost callback) {
    super(view, callback);
    Intrinsics.checkNotNullParameter(view, "itemView");
    Intrinsics.checkNotNullParameter(callback, "callback");
    Resources systemResources = Resources.getSystem();
    Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
    DisplayMetrics displayMetrics = systemResources.getDisplayMetrics();
    MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F, displayMetrics));
    // 0 is Layout.BREAK_STRATEGY_SIMPLE; passing the raw int is what the class-level WrongConstant
    // suppression covers.
    this.getContentView().setBreakStrategy(0);
  }
}
