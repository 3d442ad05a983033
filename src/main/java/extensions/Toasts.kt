/*
 * The same toasts as the Fragment extensions, taking the fragment as an argument; both pass to
 * CursorUtil.showToast.
 */
package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

fun showToast(fragment: Fragment, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
    CursorUtil.showToast(fragment, resId, duration)

fun showToast(fragment: Fragment, text: String, duration: Int = Toast.LENGTH_SHORT) =
    CursorUtil.showToast(fragment, text, duration)
