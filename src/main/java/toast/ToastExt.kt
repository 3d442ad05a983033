package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

// The toast helpers the escalation screens import from here: short toasts through CursorUtil.

fun Context.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)

fun Fragment.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)
