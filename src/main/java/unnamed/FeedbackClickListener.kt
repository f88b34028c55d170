package unnamed

import android.view.View
import com.alrafen.news.ui.other.activity.FeedbackActivity

/** The feedback page's taps: 0 goes back, any other kind submits. */
class FeedbackClickListener(private val activity: FeedbackActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) activity.finish() else activity.viewModel.submitInfo()
    }
}
