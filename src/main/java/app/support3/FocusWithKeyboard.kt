package app.support3

import android.view.Window
import com.google.android.material.textfield.TextInputEditText

/** Focuses this input and keeps the keyboard shown in [window] (as [focusWithKeyboard]). */
fun TextInputEditText.focusWithKeyboard(window: Window?) = focusWithKeyboard(this, window)
