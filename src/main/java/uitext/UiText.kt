package uitext

import android.content.res.Resources
import app.model.ApiError
import app.model.resolveString

/** The text of this string resource (with its format arguments, if any) in [resources]. */
fun ApiError.asString(resources: Resources): String = resolveString(this, resources)
