/*
 * Reacts to focus changes, with the type code choosing what to do and how holder is cast. Codes 0,
 * 1, 2 and any code above 3 act only when focus is lost. Code 0 checks the send-page phone field
 * and calls d_2.B when it is blank. Codes 1 and 2 validate a form field, and higher codes validate
 * a phone input. Code 3 runs on both gain and loss.
 */
package app.flow2

import android.support.v4.media.session.d_2
import android.view.View
import android.widget.EditText
import com.melvedor.drarolio.R
import app.adapters.MultiItemHolder
import app.form.MultiLineTextField
import app.form.TextField
import com.google.android.material.datepicker.DateSelector
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.profile.SendPageVM
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput

/**
 * The holder's runtime type must match its type code, or the cast throws ClassCastException.
 */
class FocusListener(
    private val holder: Any?,
    private val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                if (hasFocus) return
                val dialog: SendPageDF = holder as SendPageDF
                val viewModel: SendPageVM = dialog.getViewModel()
                val field = viewModel.getPhoneNumberField()
                // isBlank also counts text made only of whitespace as blank.
                if (field.text.isBlank()) {
                    d_2.B(R.string.clean, viewModel.getPageEvents())
                }
            }
            1 -> {
                if (hasFocus) return
                val item: MultiItemHolder = holder as MultiItemHolder
                val field: MultiLineTextField = item.item as MultiLineTextField
                field.validate()
            }
            2 -> {
                if (hasFocus) return
                val item: MultiItemHolder = holder as MultiItemHolder
                val field: TextField = item.item as TextField
                field.validate()
            }
            3 -> {
                val component: Array<EditText> = holder as Array<EditText>
                hideKeyboardUnlessFocused(component, view)
            }
            else -> {
                if (hasFocus) return
                val phoneNumberInput: HCPhoneNumberInput = holder as HCPhoneNumberInput
                phoneNumberInput.validate()
            }
        }
    }
}
