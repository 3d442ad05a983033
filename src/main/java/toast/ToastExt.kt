package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

// The toast helpers the escalation screens import from here: short toasts through CursorUtil.

fun Context.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)

/** A toast of [resId] over the fragment (CursorUtil.showToast), under the package the template review screens import it from. */
fun Fragment.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

/** A toast of [text] over the fragment (CursorUtil.showToast). */
fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)
