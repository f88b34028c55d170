/*
 * A no-op callback, usable wherever a () -> Unit such as onCancel is required.
 */
package com.ralterix.android.tools.redenvelope

internal object SignCommonEmptyAction : () -> Unit {
    override fun invoke() {

    }

}
