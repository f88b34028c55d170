/*
 * Holds the enter and exit animation resource ids for a page transition, defaulting to a slide in
 * and out on the right.
 */
package com.bytedance.awemeopen.export.api.pagetransition

import androidx.annotation.AnimRes
import androidx.annotation.Keep
import com.bytedance.awemeopen.R

@Keep
data class AosPageTransition(
    @AnimRes val enterAnim: Int = R.anim.aos_slide_in_right,
    @AnimRes val exitAnim: Int = R.anim.aos_slide_out_right
)
