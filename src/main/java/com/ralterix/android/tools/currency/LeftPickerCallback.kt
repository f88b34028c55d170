/*
 * Applies the currency picked for the left side: it sets the left labels, icon and hint, stores
 * the code as fromCode and marks the left field as the one a new rate recomputes.
 */
package com.ralterix.android.tools.currency

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class LeftPickerCallback(val leftTv: TextView,val ivOne: ImageView,val tvOne: TextView,
                         val etOne: EditText,val activity: CurrencyLibActivity,val rateTv: TextView,val etTwo: EditText
) : (Int, String, String) -> Unit {
    override fun invoke(icon: Int, name: String, sName: String) {
        leftTv.text = "1 "+name +" 约等于"
        ivOne.setImageResource(icon)
        tvOne.text = name
        etOne.hint = sName
        activity.fromCode = sName
        activity.leftIsSource = true
        // Same code on both sides: the rate becomes 1.0 and the right text is copied, with no
        // request; otherwise the rate arrives later through the activity's observer.
        if (sName == activity.toCode){
            activity.exchangeRate = 1.0
            rateTv.text = 1.0.toString()
            etOne.setText(etTwo.text)
        }else{
            activity.viewModel.getRate(activity.fromCode,activity.toCode)
        }
    }
}
