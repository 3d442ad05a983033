package app.messages

import android.app.Activity
import androidx.fragment.app.Fragment
import app.model.ApiError
import app.model.UiTextUtils
import util.CursorUtil

/** The screens' toasts: the text of a failed request, or a string resource. */
object UiMessages {
    fun showApiError(activity: Activity, error: ApiError) =
        CursorUtil.showToast(activity, UiTextUtils.resolveString(error, activity.resources))

    fun showToast(fragment: Fragment, resId: Int, duration: Int) = CursorUtil.showToast(fragment, resId, duration)
}
