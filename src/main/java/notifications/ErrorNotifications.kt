package notifications

import android.app.Activity
import util.CursorUtil

/** Tells the user of an error [message] with a toast, which stays on screen after this activity finishes. */
fun Activity.showErrorNotification(message: String) = CursorUtil.showToast(this, message)
