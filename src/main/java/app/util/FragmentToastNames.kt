package app.util

import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

/** The fragment toasts under the names the template form's media callback uses (see [CursorUtil.showToast]). */
fun Fragment.showToastWithEndingPeriod(text: String, duration: Int = Toast.LENGTH_SHORT) =
    CursorUtil.showToast(this, text, duration)

fun Fragment.showToastOnce(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)
