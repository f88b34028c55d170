/*
 * Restyles the view as an agree button whenever its checked state changes. Checked gives the red
 * license shape with white text, and unchecked gives the main shape with grey text. A reset
 * changes nothing.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.alrafen.news.R
import com.alrafen.news.dialog.AgreementDialog

/**
 * Styles the agree button by its checked state.
 */
class AgreementButtonStyler(
	private val view: View,
	private val dialog: AgreementDialog
) : CheckedStateListener {
	override fun onCheckedChanged(isChecked: Boolean) {
		// The view must be a TextView, or this cast throws.
		val tvAgree = view as TextView
		if (isChecked) {
			tvAgree.background = AppCompatResources.getDrawable(
				dialog.requireContext(), R.drawable.shape_license_red
			)
			tvAgree.setTextColor(Color.parseColor("#ffffff"))
		} else {
			tvAgree.background = AppCompatResources.getDrawable(
				dialog.requireContext(), R.drawable.shape_main
			)
			tvAgree.setTextColor(Color.parseColor("#999999"))
		}
	}

	override fun onReset() {}
}
