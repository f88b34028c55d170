/*
 * Mention filter that accepts every text extra, so no mention is ever filtered out.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.desc.MentionTextView;
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;

public final class AlwaysAcceptFilter implements MentionTextView.MentionFilter {

    /**
     * The filter keeps no state, so one shared instance serves all callers.
     */
    public static final AlwaysAcceptFilter INSTANCE = new AlwaysAcceptFilter();

    @Override
    public final boolean accept(TextExtraStruct it) {
        return true;
    }
}
