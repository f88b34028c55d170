package com.ralterix.android.tools.base

import android.app.Dialog
import android.content.Context

/**
 * Base of the tools' own dialogs: a plain dialog with the given theme; subclasses set their
 * content view, animation and gravity.
 */
open class CustomBaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
