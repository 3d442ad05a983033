package app.ui.messages

import androidx.fragment.app.Fragment
import util.CursorUtil

/** Shows the string [resId] as a message for [duration] (a Toast length), as the settings result callback imports it. */
fun Fragment.showMessage(resId: Int, duration: Int) = CursorUtil.showMessage(this, resId, duration)
