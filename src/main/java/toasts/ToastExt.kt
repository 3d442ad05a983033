package toasts

import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

/** A toast of [resId] over the fragment (CursorUtil.showToast), under the package the template review screens import it from. */
fun Fragment.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

/** A toast of [text] over the fragment (CursorUtil.showToast). */
fun Fragment.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)
