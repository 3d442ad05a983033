/*
 * Supplies one value for the profile activity on demand. Mode 0 returns the NavHostFragment for
 * the profile graph; any other mode returns the launching intent's recipient id and throws
 * IllegalArgumentException if that extra is absent.
 */
package app.flow2

import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.profile.ProfileActivity

class ProfileArgumentProvider(
  val activity: ProfileActivity,
  val mode: Int,
) : Function0<Any> {

  override fun invoke(): Any {
    return when (mode) {
      0 -> {
        activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host_fragment) as NavHostFragment
      }
      else -> {
        activity.intent.getStringExtra("melvedor:intent-key:recipient-id") ?: throw IllegalArgumentException("recipientId is required but was missing")
      }
    }
  }
}
