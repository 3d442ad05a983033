/*
 * Supplies values for the embedded-browser auth activity: branch 0 returns the SSO profile from
 * the launching intent, and every other branch closes the activity and returns Unit.
 */
package app.auth.visibility

import android.os.Build
import android.os.Parcelable
import app.intent.extras.ExtrasReader
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity

class AuthBrowserSsoProfileProvider(
    val activity: AuthViaEmbeddedBrowserActivity,
    val branch: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                val intent = activity.intent
                // From API 34 the profile is read through ExtrasReader; older versions read the
                // intent extra directly by key.
                val profile: Parcelable? = if (Build.VERSION.SDK_INT >= 34) {
                    ExtrasReader.getSsoProfile(intent) as Parcelable?
                } else {
                    intent.getParcelableExtra<Parcelable>("melvedor:intent-key:sso-profile")
                }
                // An absent profile is an error, not an empty result.
                if (profile == null) {
                    throw IllegalStateException("SSO Profile must not be null")
                }
                profile as SSOProfile
            }
            1 -> {
                activity.finish()
                Unit
            }
            else -> {
                activity.finish()
                Unit
            }
        }
    }
}
