package app.ui.auth

import android.content.Intent
import androidx.navigation.NavDestination
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.ui.auth.login.Auth0LoginCallback
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserActivity
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * What value holds depends on branch: the SSO profile the email signs in through for 0 (Auth0
 * profiles go to Auth0's web login, the others to the embedded browser), and the
 * sign-in flow's new navigation destination for any other branch.
 */
class SignInEventCollector(
    val activity: SignInActivity,
    val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val profile = value as SSOProfile
                if (profile.provider == SSOProvider.AUTH0) {
                    // Auth0's web login through the profile's connection, with the client id and
                    // domain from the string resources; the token comes back in Auth0LoginCallback.
                    WebAuthProvider.login(Auth0(activity))
                        .withConnection(profile.connectionId)
                        .withScope("openid profile email")
                        .start(activity, Auth0LoginCallback(activity))
                } else {
                    // WorkOS signs in through the embedded browser, which reads the profile back
                    // under the same key.
                    activity.startActivity(
                        Intent(activity, AuthViaEmbeddedBrowserActivity::class.java)
                            .putExtra("melvedor:intent-key:sso-profile", profile)
                    )
                }
            }
            else -> {
                val destination = value as NavDestination
                activity.logger.logDebug("Sign in destination: ${destination.displayName}")
            }
        }
    }
}
