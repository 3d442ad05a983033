/*
 * Reacts to each view state of the about-yourself sign-up form: an unhandled form error clears all
 * three field errors, then focuses the failing field and marks it required; an unhandled next
 * event copies the trimmed names and email into the account argument, clears the errors and
 * navigates to the additional-information step.
 */
package app.invite2

import androidx.core.os.bundleOf
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfFragment
import onboarding.FormErrors
import onboarding.TellAboutYourselfViewState
import androidx.lifecycle.Observer

// The TellAboutYourselfFragment handler of ObserverDispatcher, written against members that fragment no longer
// has (binding.firstName, args, navController), split from it so that the PendingInviteActivity handler compiles;
// it stands here unchanged.
class ObserverDispatcherInternals(
  private val target: Any,
  private val type: Int
) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when(type) {
      else -> {
        // A null state is ignored; a non-null value of another type makes this cast throw.
        val state = value as TellAboutYourselfViewState?
        if (state == null) return
        target as TellAboutYourselfFragment

        // The error is acted on only while its event is not yet marked handled; clearing every
        // field first leaves at most one error showing.
        state.showFormError?.takeUnless { it.hasBeenHandled.get() }?.content()?.let {
          target.binding.apply {
            firstNameLayout.error = null
            emailLayout.error = null
            lastNameLayout.error = null
          }

          when(it) {

            FormErrors.FIRST_NAME -> {
              target.binding.firstName.requestFocus()
              target.binding.firstNameLayout.error = target.getString(R.string.error_message_field_required)
            }

            FormErrors.EMAIL -> {
              target.binding.email.requestFocus()
              target.binding.emailLayout.error = target.getString(R.string.error_message_field_required)
            }

            FormErrors.LAST_NAME -> {
              target.binding.lastName.requestFocus()
              target.binding.lastNameLayout.error = target.getString(R.string.error_message_field_required)
            }

            else -> throw NoWhenBranchMatchedException()
          }
        }

        // Without an unhandled next event the method stops here, after any error handling above.
        state.next?.takeUnless { it.hasBeenHandled.get() }?.content() ?: return
        // Trimming saves " Ann " as "Ann"; the account's other fields keep their argument values.
        val account = target.args.account.copy(firstName = target.viewModel.form.firstName.trim(), lastName = target.viewModel.form.lastName.trim(), email = target.viewModel.form.email.trim())

        target.binding.firstNameLayout.error = null
        target.binding.emailLayout.error = null
        target.binding.lastNameLayout.error = null

        target.navController.navigate(R.id.action_create_additional_information, bundleOf("melvedor:args-key:account" to account), null)
      }
    }
  }
}
