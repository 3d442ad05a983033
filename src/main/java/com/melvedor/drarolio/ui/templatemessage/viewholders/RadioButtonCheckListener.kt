/*
 * Mirrors a boolean state onto one radio button by setting isChecked to the received value.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

import com.google.android.material.radiobutton.MaterialRadioButton

private class RadioButtonCheckListener(
    private val button: MaterialRadioButton
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        button.isChecked = value
    }
}
