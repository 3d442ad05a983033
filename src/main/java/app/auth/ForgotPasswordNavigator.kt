/*
 * Supplies no-argument actions for the forgot-password activity: index 0 looks up and returns the
 * nav host fragment, and any other index finishes the activity.
 */
package app.auth

import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment

/** Actions for `ForgotPasswordActivity`; [index] 0 returns the nav host fragment, otherwise finishes. */
internal class ForgotPasswordNavigator(
    private val activity: ForgotPasswordActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
        // The cast throws if no fragment has this id or if that fragment is not a
        // DefaultNavHostFragment.
        0 -> activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as DefaultNavHostFragment
        else -> activity.finish()
        }
    }
}
