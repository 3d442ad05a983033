package app.ui

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import app.model.ApiError
import app.model.UiTextUtils
import util.CursorUtil

/** Shows the string [resId] as a toast over this activity. */
fun Activity.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, resId, duration)

/** Shows the text of a failed request as a toast over this activity. */
fun Activity.showApiError(error: ApiError) = CursorUtil.showToast(this, UiTextUtils.resolveString(error, resources))

/** Shows the error [message] as a toast over this activity. */
fun Activity.showErrorMessage(message: String) = CursorUtil.showToast(this, message)

/** Removes the error shown on this field. */
fun TextView.clearError() {
    error = null
}
