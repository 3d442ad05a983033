package feedback

import android.widget.Toast
import androidx.fragment.app.Fragment
import extensions.showToast

/** Shows [text] in a toast over the fragment's screen. */
fun Fragment.toast(text: String, duration: Int = Toast.LENGTH_SHORT) = showToast(text, duration)

/** Shows the string [resId] in a toast over the fragment's screen. */
fun Fragment.toast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = showToast(resId, duration)
