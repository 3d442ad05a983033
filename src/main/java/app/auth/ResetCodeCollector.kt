/*
 * Collects flow values for the reset-code screen. Index 0 shows a string as the underlined
 * subtitle and sets the OTP line color to gray. Index 1 ignores the value and shows the
 * invalid-code error. Any other index navigates to the new-password screen.
 */
package app.auth

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.extensions.apiErrored
import app.extensions.underline
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors for `EnterResetCodeFragment`; [index] selects which one runs. */
internal class ResetCodeCollector(
    private val fragment: EnterResetCodeFragment,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
        0 -> { val it = value as String
        fragment.requireBinding().subtitleView.text = it
                        // The color is resolved through ContextCompat from the fragment's context,
                        // so the fragment must be attached.
                        fragment.requireBinding().otpView.setLineColor(ContextCompat.getColor(fragment.requireContext(),
                                                            R.color.c_badge_text_gray))
                        fragment.requireBinding().subtitleView.underline()
                    }
        1 -> {
        fragment.apiErrored(R.string.errorInvalidOtpCode)
                    }
        else -> {
        // Navigation uses an empty bundle and no nav options.
        fragment.lazyValue.value.navigate(R.id.action_enterResetCodeFragment_to_enterNewPasswordFragment, Bundle(), null)
                    }
        }
    }
}
