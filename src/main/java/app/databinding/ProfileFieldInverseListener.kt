/*
 * Writes a value edited in a view of ProfileFieldBinding back into that binding's mField. type
 * picks the value: 0 takes the field layout's visibilityValue, 1 takes its labelValue, and any
 * other value takes the date picker's dateValue.
 */
package app.databinding

import androidx.databinding.InverseBindingListener

class ProfileFieldInverseListener(val binding: ProfileFieldBinding, val type: Int) : InverseBindingListener {

    override fun onChange() {
        when (type) {
            0 -> {
                val binding = this.binding
                val layout = binding.fieldLayout
                val visibilityValue = layout.visibilityValue
                val field = binding.mField
                // With no field bound, the edited value is dropped; the same holds in the other
                // two branches.
                if (field != null) {
                    field.visibilityValue = visibilityValue
                }
            }
            1 -> {
                val binding = this.binding
                val layout = binding.fieldLayout
                val labelValue = layout.labelValue
                val field = binding.mField
                if (field != null) {
                    field.labelValue = labelValue
                }
            }
            else -> {
                val binding = this.binding
                val picker = binding.datePicker
                val dateValue = picker.dateValue
                val field = binding.mField
                if (field != null) {
                    field.dateValue = dateValue
                }
            }
        }
    }
}
