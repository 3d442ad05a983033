package viewext

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import app.util.MiscUtils

/** The back-press dispatcher of the activity this fragment is attached to (MiscUtils.getBackPressedDispatcher). */
fun Fragment.backPressedDispatcher(): OnBackPressedDispatcher = MiscUtils.getBackPressedDispatcher(this)
