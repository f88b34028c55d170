package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** The home fragment's handler on the given looper; kind tells the owners apart. */
class FragmentHandler(val fragment: Fragment, looper: Looper, val kind: Int) : Handler(looper)
