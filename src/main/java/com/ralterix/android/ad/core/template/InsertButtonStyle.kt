package com.ralterix.android.ad.core.template

import com.ralterix.android.ad.repository.model.InsertBean
import unnamed.StyleAttributes
import unnamed.toColorIntOrNull

/**
 * Works as a style function that writes an insert ad's button colours into the given
 * StyleAttributes; the two fields are set independently of each other.
 */
internal class InsertButtonStyle(
    private val insert: InsertBean
) : (StyleAttributes) -> Unit {

    override fun invoke(style: StyleAttributes) {
        insert.buttonColor.toColorIntOrNull()?.let {
            style.accentColor = it
        }

        // An unparseable border colour leaves the style's background colour as it was.
        insert.buttonBorderColor.toColorIntOrNull()?.let {
            style.backgroundColor = it
        }
    }
}
