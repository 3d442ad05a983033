package app.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Click listeners for views. The safe variants drop a click that comes within
 * [SAFE_CLICK_INTERVAL_MS] of the one before it on the same view.
 */
object ClickUtils {

    const val SAFE_CLICK_INTERVAL_MS = 1000L

    @JvmStatic
    fun setOnClick(view: View, listener: (View) -> Any?) {
        view.setOnClickListener { listener(it) }
    }

    @JvmStatic
    fun setOnClickListener(view: View, callback: (View) -> Any?) = setOnClick(view, callback)

    @JvmStatic
    fun setOnClickAction(view: View, listener: (View) -> Any?) = setOnClick(view, listener)

    @JvmStatic
    fun setClick(view: View, listener: (View) -> Any?) = setOnClick(view, listener)

    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Any?) = setOnClick(view, listener)

    /** The long press counts as handled unless the listener returns false. */
    @JvmStatic
    fun setOnLongClick(view: View, listener: (View) -> Any?) {
        view.setOnLongClickListener { listener(it) != false }
    }

    @JvmStatic
    fun setOnSafeClickListener(view: View, listener: (View) -> Any?) {
        var lastClickTime = -SAFE_CLICK_INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
                lastClickTime = now
                listener(it)
            }
        }
    }

    @JvmStatic
    fun setSafeClickListener(view: View, listener: (View) -> Any?) = setOnSafeClickListener(view, listener)

    @JvmStatic
    fun setOnDebouncedClickListener(view: View, listener: (View) -> Any?) =
        setOnSafeClickListener(view, listener)

    /** Moves the focus to [view] and asks for the soft keyboard on it. */
    @JvmStatic
    fun focus(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Flags 0 hide the keyboard whether it was shown explicitly or implicitly. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun focusInput(view: View) = ClickUtils.focus(view)
