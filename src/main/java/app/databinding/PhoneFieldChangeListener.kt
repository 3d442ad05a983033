/*
 * Writes a value edited in a ProfilePhoneFieldBinding's views back into its phoneField when an
 * inverse binding fires. The kind chosen at construction picks the value: 0 is visibility, 1 the
 * label, 2 the input's validation result, and any other kind the phone number. A null phoneField
 * receives nothing.
 */
package app.databinding

import androidx.databinding.InverseBindingListener

class PhoneFieldChangeListener(
    val binding: ProfilePhoneFieldBinding,
    val kind: Int,
) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            0 -> {
                val visibilityValue = binding.fieldLayout.visibilityValue
                binding.phoneField?.let { it.visibilityValue = visibilityValue }
            }
            1 -> {
                val labelValue = binding.fieldLayout.labelValue
                binding.phoneField?.let { it.labelValue = labelValue }
            }
            2 -> {
                val vr = binding.phoneInput.inputValidationResult
                binding.phoneField?.let { it.validity = vr }
            }
            else -> {
                val phoneNumber = binding.phoneInput.phoneNumber
                binding.phoneField?.let { it.phoneNumberValue = phoneNumber }
            }
        }
    }
}
