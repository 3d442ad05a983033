/*
 * Handles the result of the WorkOS SSO activity for SignInActivity. On RESULT_OK with data, a
 * WorkOS auth result in the intent sends its authorization code to the view model as a WorkOS SSO
 * login. Otherwise an AppAuth error is read from the same intent, logged and shown in a dialog.
 * Other result codes or missing data are ignored.
 */
package com.melvedor.drarolio.ui.auth.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.SSOProvider
import net.openid.appauth.AuthorizationException
import sso.WorkOsAuthResult

class SsoLoginResultHandler(private val activity: SignInActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val authResponse = WorkOsAuthResult.fromIntent(data)
            if (authResponse != null) {
                // A missing code becomes an empty string, which is still passed on to login.
                val authCode: String = authResponse.authorizationCode.orEmpty()
                activity.viewModel.loginWithSSO(authCode, SSOProvider.WORKOS)
            } else {
                val ex = AuthorizationException.fromIntent(data)
                if (ex != null) {
                    activity.logger.logError(ex)
                }
                var message = ex?.errorDescription
                // With no description, the generic error text is used. It is then placed inside
                // the SSO error message.
                if (message.isNullOrEmpty()) {
                    message = activity.getString(R.string.error)
                }

                val title = activity.getString(R.string.sso_error_title)
                message = activity.getString(R.string.sso_error_message, message)

                activity.connectivity.showConfirmDialog(
                    activity, title, message, activity.getString(R.string.lbl_ok)
                )
            }
        }
    }
}
