/*
 * Applies the currency picked for the right side: it sets the right labels, icon and hint, stores
 * the code as toCode and marks the right field as the one a new rate recomputes.
 */
package com.ralterix.android.tools.currency

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class RightPickerCallback(val rightTv: TextView,val ivTwo: ImageView,val tvTwo: TextView,
                          val etTwo: EditText,val activity: CurrencyLibActivity,val rateTv: TextView,val etOne: EditText
) : (Int, String, String) -> Unit {

    override fun invoke(icon: Int, name: String, sName: String) {
        rightTv.text = name
        ivTwo.setImageResource(icon)
        tvTwo.text = name
        etTwo.hint = sName
        activity.toCode = sName
        activity.leftIsSource = false
        // Same code on both sides: the rate becomes 1.0 and the left text is copied, with no
        // request; otherwise the rate arrives later through the activity's observer.
        if (activity.fromCode == sName){
            activity.exchangeRate = 1.0
            rateTv.text = 1.0.toString()
            etTwo.setText(etOne.text)
        }else{
            activity.viewModel.getRate(activity.fromCode,activity.toCode)
        }
    }
}
