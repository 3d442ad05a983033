package messages

import androidx.fragment.app.Fragment
import util.CursorUtil

/** Shows the string [resId] as a toast for [duration] (a Toast length). */
fun Fragment.showToast(resId: Int, duration: Int) = CursorUtil.showToast(this, resId, duration)

/** Shows the string [resId] as a short toast. */
fun Fragment.showMessage(resId: Int) = CursorUtil.showMessage(this, resId)
