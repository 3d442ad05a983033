package extensions

import android.widget.EditText

/** The field's text without leading and trailing blanks; empty when there is no text. */
val EditText.trimmedText: String get() = text?.toString().orEmpty().trim()
