package app.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import extensions.showToast as showToastOf

/** Shows the string [resId] as a toast for [duration] ([Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]). */
fun Fragment.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = showToastOf(resId, duration)
