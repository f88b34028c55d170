/*
 * Filters a feed list against a player config. Each item that passes at least one of three
 * flag-gated rules is kept in its original order, and the rest are dropped. The input list is only
 * iterated and is never changed.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AwemeFilter {

    public final AwemeListHolder filterHelper = new AwemeListHolder();


    /**
     * Builds and returns a new list, casting every element to Aweme. When all three config flags
     * are false nothing matches, so the result is empty. An empty input also gives an empty list.
     */
    public static final List<Aweme> filterAwemes(AwemeFilter filter, List<Aweme> list, PlayerConfig config) {
        ArrayList<Aweme> result = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Aweme aweme = (Aweme) element;
            // Keeps an item when any enabled rule matches it
            boolean matched = (config.enabled && ArticleFilter.isVideo(aweme))
                    || (config.loop && aweme.getAwemeType() == 101)
                    || (config.mute && aweme != null && aweme.getAwemeType() == Aweme.TYPE_IMAGES && !aweme.isStory());
            if (matched) {
                result.add(aweme);
            }
        }
        return result;
    }

}
