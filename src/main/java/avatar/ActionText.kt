package avatar

import android.content.res.Resources
import app.model.ApiError
import app.model.resolveString

/**
 * A banner line the user can tap: [onClickAction] is the home screen's menu action the tap asks for
 * (MainViewModel.processAction), null when the line only informs.
 */
data class ActionText(val text: ApiError, val onClickAction: Int? = null) {

    /** The line's text in [resources]. */
    fun asString(resources: Resources): String = resolveString(text, resources)
}
