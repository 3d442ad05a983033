package util

import android.widget.EditText

/** The field's text as a String; empty when the field holds none. */
fun EditText.textValue(): String = text?.toString().orEmpty()
