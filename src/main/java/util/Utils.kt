package util

import android.content.Context

/** Application-wide helpers for code that has no context of its own. */
object Utils {
    /** The application context (see [AppContextHolder]). */
    val appCompatApplication: Context get() = AppContextHolder.context
}
