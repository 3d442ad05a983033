/*
 * Copies text typed into a JOrganizationBinding back into its WelnoRoViewModel: field 0 copies
 * codeInput's text to organizationCode, and any other field copies nameInput's text to
 * organizationEmail. Nothing is written while the binding has no view model.
 */
package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel

public class WelnoRoFieldUpdater(owner: JOrganizationBinding, field: Int) : InverseBindingListener {
  @JvmField
  public val mField: Int = field

  @JvmField
  public val mOwner: JOrganizationBinding = owner

  public override fun onChange() {
    // Every field value other than 0 takes the else branch, so one instance with any nonzero field
    // serves nameInput.
    when (mField) {
        0 -> {
            val organizationCodeText = TextViewBindingAdapter.getTextString(mOwner.codeInput)
            val viewModelJavaLangObjectNullViewModel: WelnoRoViewModel? = mOwner.viewModel
            if (viewModelJavaLangObjectNullViewModel != null) {
              viewModelJavaLangObjectNullViewModel.organizationCode = organizationCodeText
            }
        }
        else -> {
            val organizationEmailText = TextViewBindingAdapter.getTextString(mOwner.nameInput)
            val viewModelJavaLangObjectNullViewModel: WelnoRoViewModel? = mOwner.viewModel
            if (viewModelJavaLangObjectNullViewModel != null) {
              viewModelJavaLangObjectNullViewModel.organizationEmail = organizationEmailText
            }
        }
    }
  }
}
