package util

import android.widget.EditText

/** The text of this input as a String; empty when it holds none. */
val EditText.textString: String
    get() = text?.toString().orEmpty()
