package text

import android.content.res.Resources
import app.model.ApiError
import app.model.resolveString

/** The text a message stands for (a string resource, with its arguments if any), resolved against [resources]. */
fun ApiError.getDisplayText(resources: Resources): String = resolveString(this, resources)

/** The same text, under the name the chat list's banner reads it by. */
fun ApiError.asString(resources: Resources): String = getDisplayText(resources)
