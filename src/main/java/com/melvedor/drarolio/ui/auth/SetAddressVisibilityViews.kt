package com.melvedor.drarolio.ui.auth

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressVisibilityBinding
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.ui.widget.ToggleImageButton

/** The list of address labels (the binding's address list). */
internal val AddressVisibilityBinding.rvLabels: RecyclerView
    get() = addressList

/** The done button (the binding's action button). */
internal val AddressVisibilityBinding.btnDone: MaterialButton
    get() = actionButton

/** Calls [listener] with the button and its new state on every check change. */
internal fun ToggleImageButton.setOnCheckedChangeListener(listener: (ToggleImageButton, Boolean) -> Unit) {
    onCheckedChangeListener = object : ToggleImageButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: ToggleImageButton, checked: Boolean) = listener(button, checked)
    }
}

/** The first visibility option (the header row: public). */
internal val AddressVisibilityBinding.firstOption: app.databinding.ToggleButtonBinding3
    get() = headerView

/** The second visibility option (the footer row). */
internal val AddressVisibilityBinding.secondOption: app.databinding.ToggleButtonBinding3
    get() = footerView

/** The option row's toggle. */
internal val app.databinding.ToggleButtonBinding3.toggle: ToggleImageButton
    get() = toggleButton

/** The title over the address labels (the binding's title view, the text just before the label list). */
internal val AddressVisibilityBinding.tvLabelTitle: android.widget.TextView
    get() = titleView
