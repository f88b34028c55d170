package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.alrafen.news.ui.other.activity.FeedbackActivity

/** Feedback inputs: kind 0 is the content, any other kind the contact; both refresh the submit button. */
class FeedbackTextWatcher(private val activity: FeedbackActivity, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) activity.viewModel.content = s?.toString().orEmpty() else activity.viewModel.contact = s?.toString().orEmpty()
        FeedbackActivity.refreshSubmitBackground(activity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
