/*
 * Collects flow values for the new-password screen, and index decides how each value is read.
 * Index 0 takes the set of met password requirements and redraws three requirement labels. Index 1
 * ignores the value and opens the sign-in activity. Any other index shows the value as an API
 * error string.
 */
package app.auth

import android.content.Intent
import app.api.errors.SpannableUtils
import app.extensions.apiErrored
import app.pipeline.MappingFunction
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.password.EnterNewPasswordFragment
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors for `EnterNewPasswordFragment`; [index] selects which one runs. */
internal class NewPasswordRequirementsCollector(
    private val fragment: EnterNewPasswordFragment,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
        0 -> { val it = value as Set<PasswordRequirements>
        // A requirement found in the set gets its label passed through SpannableUtils.markAsMet,
        // and an absent one gets the plain string. A requirement that stops being met therefore
        // loses its marking on the next emission, and an empty set leaves all three labels plain.
        if (it.contains(PasswordRequirements.EIGHT_CHARACTERS))
                            fragment.binding.mTitleView.text = SpannableUtils.markAsMet(fragment.getString(R.string.text_8_characters))
                        else
                            fragment.binding.mTitleView.text = fragment.getString(R.string.text_8_characters)
                        if (it.contains(PasswordRequirements.SPECIAL_CHARACTERS))
                            fragment.binding.mSubtitleView.text = SpannableUtils.markAsMet(fragment.getString(R.string.text_special_characters))
                        else
                            fragment.binding.mSubtitleView.text = fragment.getString(R.string.text_special_characters)
                        if (it.contains(PasswordRequirements.BOTH_MATCH))
                            fragment.binding.mHintView.text = SpannableUtils.markAsMet(fragment.getString(R.string.text_both_match))
                        else
                            fragment.binding.mHintView.text = fragment.getString(R.string.text_both_match)
                    }
        1 -> {
        // The intent goes through MappingFunction before startActivity, so whatever that function
        // changes applies to the launch.
        val configure = MappingFunction(23)
                        val intent = Intent(fragment.requireContext(), SignInActivity::class.java)
                        configure.invoke(intent)
                        fragment.startActivity(intent, null)
                    }
        else -> { val it = value as String
        // Here the emitted value must be a String, or the cast throws.
        fragment.apiErrored(it)
                    }
        }
    }
}
