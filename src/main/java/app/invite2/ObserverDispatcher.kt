package app.invite2

import alerts.showToast
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfFragment
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteActivity
import invite.PendingInviteViewState
import onboarding.FormErrors
import onboarding.TellAboutYourselfViewState

// Routes each update to the handler chosen by type.
class ObserverDispatcher(
  private val target: Any,
  private val type: Int
) : Observer<Any?> {

  /**
   * The cast of target follows type: 0 a function, 1 PendingInviteActivity, anything else
   * TellAboutYourselfFragment. A mismatch throws ClassCastException.
   */
  override fun onChanged(value: Any?) {
    when(type) {
      0 -> (target as Function1<Any?, Unit>).invoke(value)
      1 -> {
        val state = value as PendingInviteViewState?
        if (state != null) {
          target as PendingInviteActivity
          // events that were already handled are skipped
          state.messageRes?.takeUnless { it.hasBeenHandled.get() }?.content()?.let { target.showToast(it) }
          state.users?.let { users -> target.adapter.value.submitList(users) }

          // Skipped once handled, so a re-emitted state does not set the result and finish again.
          val orgId = state.acceptedOrganization?.takeUnless { it.hasBeenHandled.get() }?.content()

          if (orgId != null) {
            val id = orgId.value
            target.logger.info("Accepted org invite with id: $orgId")

            // The joined organization id goes back to the caller under this extra key, with
            // RESULT_OK.
            val newIntent = Intent().apply { putExtra("melvedor:result-key:joined-organization-id", id) }
            target.setResult(Activity.RESULT_OK, newIntent)
            target.finish()
          }
        }
      }
      else -> {
        val state = value as TellAboutYourselfViewState?
        if (state == null) return
        target as TellAboutYourselfFragment

        // All three field errors are cleared first, so only the field named by the event shows
        // one.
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

        // Without an unhandled next event, nothing below runs.
        state.next?.takeUnless { it.hasBeenHandled.get() }?.content() ?: return
        // Names and email are trimmed before they are copied into the account passed on.
        val account = target.args.account.copy(firstName = target.viewModel.form.firstName.trim(), lastName = target.viewModel.form.lastName.trim(), email = target.viewModel.form.email.trim())

        // Stale field errors are cleared before moving on to the next screen.
        target.binding.firstNameLayout.error = null
        target.binding.emailLayout.error = null
        target.binding.lastNameLayout.error = null

        // The account travels under this bundle key, and no navigation options are passed.
        target.navController.navigate(R.id.action_create_additional_information, bundleOf("melvedor:args-key:account" to account), null)
      }
    }
  }
}
