package ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

// The toast helpers under the package the verification screens import them from.

/** Shows the string [resId] as a short toast. */
fun Fragment.showToast(resId: Int) = CursorUtil.showToast(this, resId, Toast.LENGTH_SHORT)

/** Shows [text] as a short toast. */
fun Fragment.showToast(text: String) = CursorUtil.showToast(this, text, Toast.LENGTH_SHORT)
