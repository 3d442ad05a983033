package app.ui.toast

import android.content.Context
import android.widget.Toast
import com.melvedor.drarolio.common.TextResource
import util.CursorUtil

// The toast helpers under the package the recipient picker screen imports them from.

/** Shows the string [resId] as a short toast. */
fun Context.showToast(resId: Int) = CursorUtil.showToast(this, resId, Toast.LENGTH_SHORT)

/** Shows [text] as a short toast. */
fun Context.showToast(text: String) = CursorUtil.showToast(this, text, Toast.LENGTH_SHORT)

/** Shows [text], resolved against this context's resources, as a short toast. */
fun Context.showToast(text: TextResource) = showToast(text.resolve(resources))
