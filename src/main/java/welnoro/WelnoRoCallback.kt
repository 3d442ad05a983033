/*
 * Runs one of two actions on the onboarding activity, chosen by kind. Kind 0 dials the support
 * number taken from resources and then closes the activity. Every other kind returns the intent's
 * change-email flag, which is false when the extra is absent.
 */
package welnoro

import app.util.CommonUtils
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoActivity

class WelnoRoCallback(
    val activity: WelnoRoActivity,
    val kind: Int,
) :
    kotlin.jvm.functions.Function0<kotlin.Any?> {
    override fun invoke(): kotlin.Any? = when (this.kind) {
        0 -> {
            val supportNumber =
                activity.getString(com.melvedor.drarolio.R.string.settings_support_number_value)
            // Dialing is requested with authentication not required.
            CommonUtils.dialPhoneNumberWithDefaults(
                activity = activity,
                phoneNumber = supportNumber,
                requiresAuth = false,
            )
            activity.finish()
        }
        else -> activity.intent.getBooleanExtra(
            "melvedor:intent-key:change-email",
            false,
        )
    }
}
