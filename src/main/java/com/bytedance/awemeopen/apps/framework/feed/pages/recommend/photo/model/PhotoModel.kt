/*
 * Wraps an optional image URL structure as a serializable value whose equality and hash depend
 * only on that structure.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model

import com.bytedance.awemeopen.ImageUrlStruct
import java.io.Serializable

class PhotoModel: Serializable {
    var urlStruct: ImageUrlStruct? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the exact same class, so a subclass instance never equals a PhotoModel, and a
        // null argument returns false.
        return if (javaClass != other?.javaClass) {
            false
        } else {
            try {
                urlStruct == (other as PhotoModel).urlStruct
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun hashCode(): Int {
        return urlStruct?.hashCode() ?: 0
    }
}
