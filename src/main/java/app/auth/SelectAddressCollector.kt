/*
 * Collects flow values for the screen that chooses where a reset code is sent. Index 0 rebuilds
 * the radio group from a list of addresses. Each address gets one button with a label, style,
 * padding and a SendCodeCheckedListener bound to it. Index 1 navigates to the reset-code screen,
 * and any other index shows the value as an API error.
 */
package app.auth

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import app.extensions.apiErrored
import app.util.CommonUtils
import com.google.android.material.radiobutton.MaterialRadioButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.password.SelectWhereToSendCodeFragment
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors for `SelectWhereToSendCodeFragment`; [index] selects which one runs. */
internal class SelectAddressCollector(
    private val fragment: SelectWhereToSendCodeFragment,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
        0 -> { val it = value as List<Address>
        // Clearing the group first stops a repeated emission from stacking duplicate buttons, and
        // an empty list leaves the group empty with nothing checked.
        fragment.binding!!.radioGroup.removeAllViews()
                        // Inside this lambda, index is the list position and shadows the
                        // collector's index field.
                        it.withIndex().forEach { (index, option) ->
                            val radioButton = MaterialRadioButton(fragment.lazyFirst.value)
                            // Each button gets a distinct generated id, which RadioGroup uses to
                            // track which button is checked.
                            radioButton.id = View.generateViewId()
                            // SMS and PHONE share the number wording, EMAIL gets the email
                            // wording, and any other type gets an empty label.
                            radioButton.text =
                                when (option.type) {
                                    AddressType.SMS -> {
                                        fragment.getString(R.string.text_send_a_code_to_number, option.address)
                                    }
        
        
                                    AddressType.PHONE -> {
                                        fragment.getString(R.string.text_send_a_code_to_number, option.address)
                                    }
        
        
                                    AddressType.EMAIL -> {
                                        fragment.getString(R.string.text_send_a_code_to_email, option.address)
                                    }
        
        
                                    else -> {
                                        ""
                                    }
                                }
                            radioButton.tag = option
                            radioButton.setTextAppearance(R.style.TextAppearance_App_TitleSmall)
                            // 8 dp at the start and 10 dp at top and bottom are converted to
                            // pixels for the device density, and the end padding keeps its current
                            // value.
                            val horizontal = CommonUtils.dpToPx(radioButton.context, 8)
                            val vertical = CommonUtils.dpToPx(radioButton.context, 10)
                            radioButton.setPaddingRelative(
                                horizontal, vertical, radioButton.paddingEnd, vertical
                            )
                            // The listener is attached before isChecked is set, so checking the
                            // first button also reaches its listener.
                            radioButton.setOnCheckedChangeListener(SendCodeCheckedListener(fragment, option))
                            // Only the address at position 0 starts checked.
                            radioButton.isChecked = index == 0
                            // Each button fills the group's width and wraps its own height.
                            fragment.binding!!.radioGroup.addView(radioButton, RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            ))
                        }
                    }
        1 -> {
        // Navigates with an empty bundle and no nav options.
        fragment.lazySecond.value.navigate(R.id.action_selectWhereToSendCodeFragment_to_enterResetCodeFragment, Bundle(), null)
                    }
        else -> { val it = value as String
        fragment.apiErrored(it)
                    }
        }
    }
}
