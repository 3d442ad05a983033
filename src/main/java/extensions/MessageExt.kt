package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import util.CursorUtil

/** Shows [text] to the user as a toast over this fragment (CursorUtil.showMessage). */
fun Fragment.showMessage(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showMessage(this, text, duration)
