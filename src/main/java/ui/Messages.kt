package ui

import androidx.fragment.app.Fragment
import util.CursorUtil

/** Messages the verification screens show as toasts. */
object Messages {
    /** Shows the string [resId] as a toast of [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    fun show(fragment: Fragment, resId: Int, duration: Int) = CursorUtil.showToast(fragment, resId, duration)
}
