package app.login.auth

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.widget.ThemeUtils

/**
 * Theme colours and view-state sets used to build tint lists: the state sets of appcompat's
 * ThemeUtils (which keeps its own package-private) and its theme-attribute lookups.
 */
object ThemeTints {
    /** Disabled state. */
    @JvmField val b: IntArray = intArrayOf(-android.R.attr.state_enabled)

    /** Focused state. */
    @JvmField val c: IntArray = intArrayOf(android.R.attr.state_focused)

    /** Pressed state. */
    @JvmField val d: IntArray = intArrayOf(android.R.attr.state_pressed)

    /** Checked state. */
    @JvmField val e: IntArray = intArrayOf(android.R.attr.state_checked)

    /** Any other state. */
    @JvmField val f: IntArray = IntArray(0)

    /** The theme colour of [attr] as shown when disabled. */
    @JvmStatic
    fun b(context: Context, attr: Int): Int = ThemeUtils.getDisabledThemeAttrColor(context, attr)

    /** The theme colour of [attr]. */
    @JvmStatic
    fun c(context: Context, attr: Int): Int = ThemeUtils.getThemeAttrColor(context, attr)

    /** The theme colour list of [attr], or null when the theme has none. */
    @JvmStatic
    fun d(context: Context, attr: Int): ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, attr)
}
