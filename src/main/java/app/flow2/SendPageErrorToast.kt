package app.flow2

import androidx.fragment.app.Fragment
import app.model.ApiError
import app.model.UiTextUtils
import util.CursorUtil

/** Shows [error]'s text, as the send page words it, in a toast over [fragment]. */
fun CursorUtil.showError(fragment: Fragment, error: ApiError) =
    showToast(fragment, UiTextUtils.resolveString(error, fragment.resources))
