/*
 * Routes each value emitted by a flow to the profile about screen, chosen by mode. Modes 0 and 2
 * submit lists to two different adapters, mode 1 shows or hides the loading view, and other modes
 * treat the value as a User. Every cast assumes the flow emits the type its mode expects.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.featureFlags
import com.melvedor.drarolio.ui.profile.contentLayout
import com.melvedor.drarolio.ui.profile.loadingView
import android.view.View
import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(
  val fragment: ProfileAboutFragment,
  val mode: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
        fragment.expandableListAdapter.submitList(value as List<Nothing>)
      }
      1 -> {
        val visible = value as Boolean
        // The !! throws if the binding has no loading view; hiding uses GONE, so the view also
        // gives up its layout space.
        fragment.binding.contentLayout.loadingView!!.visibility = if (visible) View.VISIBLE else View.GONE
      }
      2 -> {
        fragment.cpfListAdapter.submitList(value as List<Nothing>)
      }
      else -> {
        val activity = value as User
        // Contact preferences are shown only for the user's own profile and only when the feature
        // flag is on; otherwise nothing happens.
        if (activity.isSelf) {
          val fragment = fragment
          if ((fragment.featureFlags as FeatureFlagClient).isContactPreferencesEnabled()) {
            fragment.showContactPreferences()
          }
        }
      }
    }
  }
}
