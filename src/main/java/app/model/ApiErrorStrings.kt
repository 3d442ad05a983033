package app.model

import android.content.res.Resources

/** [resolveString] called on the text itself, as the screens write it. */
fun ApiError.resolveString(resources: Resources): String = resolveString(this, resources)
