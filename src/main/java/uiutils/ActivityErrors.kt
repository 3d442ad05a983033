package uiutils

import android.app.Activity
import util.CursorUtil

/** Shows the error [message] as a toast over this activity. */
fun Activity.showError(message: String) = CursorUtil.showToast(this, message)

/** Shows the error string [resId] as a toast over this activity. */
fun Activity.showErrorRes(resId: Int) = CursorUtil.showToast(this, resId)
