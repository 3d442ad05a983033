package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.InverseBindingListener
import app.chat.member.AddFieldOption
import app.ui.widget.ViewClickListener
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R

/**
 * The add-field button of a profile form section: a tap lists the section's fields in a popup, and
 * the field picked there becomes the selected field.
 */
class HCAddFieldButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The widget's views. */
    class Views(val addButton: MaterialButton)

    /** Told after a field is picked from the popup. */
    fun interface OnFieldSelectedListener {
        fun onFieldSelected()
    }

    val binding: Views

    /** The fields the popup lists; no popup shows while there are none. */
    var items: List<AddFieldOption>? = null
        private set

    /** The picked field's label; null while none is picked. */
    var selectedField: String? = null
        private set

    /** Told when the selected field changes, so a two-way binding can read it back. */
    var attrChangeListener: InverseBindingListener? = null

    var listener: OnFieldSelectedListener? = null

    init {
        val addButton = MaterialButton(context)
        addButton.setText(R.string.action_add)
        addView(addButton)
        binding = Views(addButton)
        addButton.setOnClickListener(ViewClickListener(this, 1))
    }

    fun setFieldOptions(options: List<*>) {
        items = options.filterIsInstance<AddFieldOption>()
    }

    fun setSelectedField(field: String?) {
        if (field == selectedField) return
        selectedField = field
        attrChangeListener?.onChange()
    }
}
