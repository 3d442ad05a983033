/*
 * Handles the outcome of an Auth0 sign-in for SignInActivity. A success passes the access token to
 * the activity's view model as an Auth0 SSO login. A failure is sorted by its error code.
 */
package com.melvedor.drarolio.ui.auth.login

import callbacks.AuthCallback
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.SSOProvider
import logging.logException
import uiutils.showError
import uiutils.showErrorRes

class Auth0LoginCallback(private val activity: SignInActivity) : AuthCallback<Credentials, AuthenticationException> {

    override fun onSuccess(result: Credentials) {
        activity.viewModel.loginWithSSO(result.accessToken, SSOProvider.AUTH0)
    }

    override fun onFailure(exception: AuthenticationException) {
        when {
            "a0.browser_not_available" == exception.getCode() -> {
                // The user is told that no browser is available, since the sign-in cannot continue
                // without one.
                activity.showErrorRes(R.string.browser_is_not_available)
            }

            "a0.authentication_canceled" == exception.getCode() -> {
                // A cancellation is only logged and nothing is shown, so a user who backs out sees
                // no error.
                logException(activity.logger, exception, "Authentication cancelled")
            }

            else -> {
                // Falls back to the generic text when the exception has no localized message.
                val message = exception.localizedMessage ?: activity.getString(R.string.something_went_wrong)
                activity.showError(message)
            }
        }
    }
}
