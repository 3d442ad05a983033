package app.model

import android.content.res.Resources

/**
 * The text helpers of UiTextUtils.kt for callers that reach them through an object.
 */
object UiTextUtils {

    @JvmStatic
    fun resolveString(text: ApiError, resources: Resources): String = app.model.resolveString(text, resources)

    @JvmStatic
    fun resolveText(text: ApiError, resources: Resources): CharSequence = app.model.resolveText(text, resources)

    @JvmStatic
    fun resolve(text: ApiError, resources: Resources): String = app.model.resolveString(text, resources)

    @JvmStatic
    fun isOlderThan(version: String, targetVersion: String): Boolean = version.isOlderThan(targetVersion)
}
