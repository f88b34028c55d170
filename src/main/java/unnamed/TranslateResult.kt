@file:JvmName("TranslateResult")

package unnamed

import android.widget.TextView
import com.ralterix.android.tools.conversion.R
import com.ralterix.android.tools.conversion.TranslateLibActivity

/**
 * Shows the converted text of a charConvert answer (its "result" field) in the translate screen's
 * result view.
 */
fun handleTranslateResult(activity: TranslateLibActivity, data: Any) {
    val result = (data as? Map<*, *>)?.get("result")?.toString() ?: return
    activity.findViewById<TextView>(R.id.must_result_tv)?.text = result
}
