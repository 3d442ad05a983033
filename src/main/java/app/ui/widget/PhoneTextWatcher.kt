package app.ui.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/**
 * Hands each edit of one of HCPhoneNumberInput's text fields (kind 0 the number, 1 the extension) to
 * the binding's inverse listener, which writes the input's phone number back into the bound field.
 */
class PhoneTextWatcher(val listener: InverseBindingListener, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
