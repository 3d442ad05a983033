package screens

import callbacks.AuthCallback
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.login.LoginActivity
import timber.log.Timber
import uiutils.showError
import uiutils.showErrorRes

/**
 * The result of the login screen's Auth0 web login: a success goes on to the pin step (its
 * onPassCodeSet opens the home screen); failures are shown as the sign-in screen's Auth0 callback
 * shows them.
 */
class LoginCallback(private val activity: LoginActivity) : AuthCallback<Credentials, AuthenticationException> {

    override fun onSuccess(result: Credentials) {
        activity.pinLockHelper.registerPinLock()
    }

    override fun onFailure(exception: AuthenticationException) {
        when {
            "a0.browser_not_available" == exception.getCode() -> activity.showErrorRes(R.string.browser_is_not_available)
            // Cancellation is only logged; the user sees no error.
            "a0.authentication_canceled" == exception.getCode() -> Timber.d("Authentication cancelled")
            else -> activity.showError(exception.localizedMessage ?: activity.getString(R.string.something_went_wrong))
        }
    }
}
