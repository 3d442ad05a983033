package app.invite2

import alerts.showToast
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteActivity
import invite.PendingInviteViewState

// Its TellAboutYourselfFragment handler (any type but 0 and 1), written against members that fragment no longer
// has (binding.firstName, args, navController), stands unchanged in ObserverDispatcherInternals.kt.
// Routes each update to the handler chosen by type.
class ObserverDispatcher(
  private val target: Any,
  private val type: Int
) : Observer<Any?> {

  /**
   * The cast of target follows type: 0 a function, 1 PendingInviteActivity; any other type
   * throws. A mismatch throws ClassCastException.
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
          state.users?.let { users -> target.adapter.submitList(users) }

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
      else -> throw IllegalArgumentException("No observer of type $type here")
    }
  }
}
