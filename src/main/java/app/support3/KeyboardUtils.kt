/*
 * Moves focus to a text field and asks its window to keep the soft keyboard shown.
 */
package app.support3

import android.graphics.Typeface
import android.view.Window
import android.view.WindowManager
import com.google.android.material.textfield.TextInputEditText

private val sansSerif = Typeface.create("sans-serif", Typeface.NORMAL)

public val defaultFlags = 0

private val sansSerifMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)

public fun focusWithKeyboard(view: TextInputEditText, window: Window?) {
    val hasFocus = view.requestFocus()
    // The input mode changes only when focus was granted and a window was given; a null window
    // still leaves the focus request made.
    if (hasFocus && window != null) {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }
}
