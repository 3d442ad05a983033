/*
 * Handles a text field change. Both kinds ignore the first argument and set the view model's valid
 * flag to whether the new value has any non-whitespace character, so "" and "  " give false and "
 * a" gives true.
 */
package welnoro

import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel

class WelnoRoFieldListener(
    val viewModel: WelnoRoViewModel,
    val kind: Int,
) :
    kotlin.jvm.functions.Function2<kotlin.String, kotlin.String, kotlin.Any?> {
    override fun invoke(
        p1: kotlin.String,
        newValue: kotlin.String,
    ): kotlin.Any? = when (this.kind) {
        0 -> {
            val isValid = !newValue.isBlank()
            viewModel.isInputValid.value = isValid
            Unit
        }
        else -> {
            val isValid = !newValue.isBlank()
            viewModel.isInputValid.value = isValid
            Unit
        }
    }
}
