/*
 * Compares a video author's sec UID with the string that a holder function supplies.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorChecker {
    public static final AuthorChecker instance = new AuthorChecker();

    public static final boolean isSameAuthor(Aweme aweme, Function0 userHolder) {
        Intrinsics.checkNotNullParameter(
                userHolder,
                "userHolder");
        User author = aweme.getAuthor();
        // TextUtils.equals treats two nulls as equal, so an aweme with no author matches a holder
        // that returns null; the holder's result is cast to CharSequence.
        return TextUtils.equals(
                author != null ? author.getSecUid() : null,
                (CharSequence) userHolder.invoke());
    }
}
