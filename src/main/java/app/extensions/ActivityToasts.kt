package app.extensions

import android.content.Context
import android.widget.Toast
import extensions.showToast as showToastOf

/** Shows [text] as a toast for [duration] ([Toast.LENGTH_SHORT] or [Toast.LENGTH_LONG]). */
fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = showToastOf(text, duration)
