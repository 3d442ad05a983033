package helpers

import androidx.fragment.app.Fragment
import util.CursorUtil

/** Shows the error message [resId] as a toast over the fragment for [duration] (a Toast length). */
fun Fragment.showError(resId: Int, duration: Int) = CursorUtil.showToast(this, resId, duration)
