package com.melvedor.drarolio.ui.widget

import android.widget.EditText
import androidx.databinding.InverseBindingListener
import com.hbb20.CountryCodePicker

/** Links the number field to the picker (the library keeps its setter to itself). */
internal fun CountryCodePicker.setEditText_registeredCarrierNumber(editText: EditText) =
    registerCarrierNumberEditText(editText)

/** Tells the binding (its phone field listener) that the widget's validation result changed. */
internal fun InverseBindingListener.onChanged() = onChange()
