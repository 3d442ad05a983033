package com.melvedor.drarolio.ui.widget

/** Sets [onCheckedChanged] as the button's listener; it gets the button and each new checked state. */
fun ToggleImageButton.setOnCheckedChangeListener(onCheckedChanged: (ToggleImageButton, Boolean) -> Unit) {
    onCheckedChangeListener = object : ToggleImageButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: ToggleImageButton, checked: Boolean) = onCheckedChanged(button, checked)
    }
}
