/*
 * Copies a value edited in a ProfileFieldDropdownBinding's views back into its view model when an
 * inverse binding fires. The kind fixed at construction picks the value: 0 is the layout's label,
 * 1 its visibility, and any other kind the dropdown's text. Nothing is written while the view
 * model is null.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.InverseBindingListener

class DateFieldChangeListener(
    val binding: ProfileFieldDropdownBinding,
    val kind: Int,
) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            0 -> {
                val labelValue = binding.fieldLayout.labelValue
                binding.viewModel?.let { it.labelValue = labelValue }
            }
            1 -> {
                val visibilityValue = binding.fieldLayout.visibilityValue
                binding.viewModel?.let { it.visibilityValue = visibilityValue }
            }
            else -> {
                val s = TextViewBindingAdapter.getTextString(binding.dropdownView)
                binding.viewModel?.let { it.selectedOptionValue = s }
            }
        }
    }
}
