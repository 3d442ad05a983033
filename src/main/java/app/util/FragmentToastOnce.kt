package app.util

import android.widget.Toast
import androidx.fragment.app.Fragment
import extensions.showToast

/** Shows [text] as a short toast, ending it with a period when it has none. */
fun Fragment.showToastWithEndingPeriod(text: String) = showToast(if (text.endsWith('.')) text else "$text.")

/** Shows the string [resId] once as a toast for [duration] ([Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]). */
fun Fragment.showToastOnce(resId: Int, duration: Int = Toast.LENGTH_SHORT) = showToast(resId, duration)
