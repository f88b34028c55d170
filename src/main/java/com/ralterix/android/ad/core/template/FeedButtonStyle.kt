/*
 * Works as a style function that copies a feed item's button colours onto the StyleAttributes it
 * is given.
 */
package com.ralterix.android.ad.core.template

import com.ralterix.android.ad.repository.model.FeedBean
import unnamed.StyleAttributes
import unnamed.toColorIntOrNull

internal class FeedButtonStyle(
    private val feed: FeedBean
) : (StyleAttributes) -> Unit {

    override fun invoke(style: StyleAttributes) {
        // A colour that parses to null skips the assignment, so the style keeps its current accent
        // colour.
        feed.buttonColor.toColorIntOrNull()?.let {
            style.accentColor = it
        }

        feed.buttonBorderColor.toColorIntOrNull()?.let {
            style.backgroundColor = it
        }
    }
}
