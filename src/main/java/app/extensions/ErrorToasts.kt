package app.extensions

import android.graphics.Paint
import android.widget.TextView
import androidx.fragment.app.Fragment
import util.CursorUtil

/** Shows the error [message] of a failed request as a toast over this fragment. */
fun Fragment.apiErrored(message: String) = CursorUtil.showToast(this, message)

/** Shows the error string [resId] of a failed request as a toast over this fragment. */
fun Fragment.apiErrored(resId: Int) = CursorUtil.showToast(this, resId)

/** Underlines the whole text of this view. */
fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
