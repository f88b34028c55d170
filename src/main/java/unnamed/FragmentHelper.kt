package unnamed

import androidx.fragment.app.Fragment

/** Made by the bottom-sheet base for each sheet; keeps the sheet it belongs to. */
class FragmentHelper(val fragment: Fragment)
