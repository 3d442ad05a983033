package extensions

import android.widget.EditText

/** The text typed in the field, empty when it holds none. */
fun EditText.textValue(): String = text?.toString().orEmpty()
