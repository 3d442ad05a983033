package checkbox

import android.widget.CompoundButton
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountFragment

/**
 * The create-account screen's terms checkbox listener; [kind] 2 is that screen, the only kind. The
 * submit button is enabled only while the box is checked and the view model's enableFinishButton
 * holds, the rule the screen's binding applies to the same button (CreateAccountBinding2).
 */
class TermsCheckChangeListener(private val fragment: CreateAccountFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> fragment.binding.submitButton.isEnabled = isChecked && fragment.viewModel.enableFinishButton.value
        }
    }
}
