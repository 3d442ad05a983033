/*
 * Drives an in-app WebView used for SSO sign-in and reports back to the hosting
 * AuthViaEmbeddedBrowserActivity through its viewModel, logger, authRequest and dialogHelper. Page
 * start and finish toggle the view model's loading flag, and resource, HTTP and SSL errors are
 * logged. Navigation to the SSO redirect URL is intercepted and turned into a result Intent: an
 * OAuth error, a state-checked WorkOS result or a state-mismatch error. That Intent then either
 * starts an SSO login or shows an error dialog.
 */
package com.melvedor.drarolio.ui.auth

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth.visibility.AuthBrowserSsoProfileProvider
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.SSOProvider
import net.openid.appauth.AuthorizationException
import oauth.SsoResultFactory
import oauth.WorkOsAuthResult
import oauth.WorkOsAuthResultBuilder
import java.util.Collections
import logging.logWarning

class AuthWebViewClient(
    private val activity: AuthViaEmbeddedBrowserActivity
) : WebViewClient() {

    /**
     * Clears the loading flag that onPageStarted set, once the page has finished.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.viewModel.setLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.viewModel.setLoading(true)
    }

    /**
     * Logs the error code and description, then defers to the base class; a null error is logged
     * with null values.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        activity.logger.logError("Web Resource Error: code=${error?.errorCode}, description=${error?.description}")
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        activity.logger.logError("HTTP Error: reason=${errorResponse?.reasonPhrase}, statusCode=${errorResponse?.statusCode}")
        super.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * Only logs the error; the base WebViewClient implementation then cancels the load.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        activity.logger.logError("SSL Error: $error")
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Always returns false, so the WebView goes on loading every URL itself, including the SSO
     * redirect; handling the redirect here only triggers a login or an error dialog as a side
     * effect.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (request == null) return false
        // Case-insensitive prefix match on the redirect URL; a null URL becomes an empty string
        // and never matches.
        if (request.url?.toString().orEmpty().startsWith("https://app.example/ssoredirect", true)) {
            // Any error query parameter, whatever its value, selects the error path, which is
            // built from the redirect's OAuth error fields.
            val responseData: Intent = if (request.url.queryParameterNames.contains("error"))
                AuthorizationException.fromOAuthRedirect(request.url)
                    .toIntent()
            else {
                val workOsAuthResultBuilder = WorkOsAuthResultBuilder(activity.authRequest)
                workOsAuthResultBuilder.fromUri(request.url)
                workOsAuthResultBuilder.build().let { workOsAuthResult ->
                    if (activity.authRequest.state == workOsAuthResult.state)
                        workOsAuthResult.toIntent()
                    else {
                        activity.logger.logWarning(
                            message = "State returned from authorization response does not match state from request - discarding response",
                            extras = mapOf(
                                "request_state" to activity.authRequest.state,
                                "response_state" to workOsAuthResult.state
                            )
                        )
                        SsoResultFactory.STATE_MISMATCH.toIntent()
                    }
                }
            }
            // Reparsing the Intent tells the cases apart: only the matching-state branch yields a
            // WorkOS result, and its authorization code, or an empty string, is passed as
            // emailAddress.
            val isAuthorizationResponse = WorkOsAuthResult.fromIntent(responseData)
            if (isAuthorizationResponse != null)
                activity.viewModel.loginWithSSO(
                    emailAddress = isAuthorizationResponse.authorizationCode.orEmpty(),
                    provider = SSOProvider.WORKOS
                )
            else {
                // Error and state-mismatch Intents both land here, and the exception is logged
                // when it can be read. The dialog shows the exception's description, falling back
                // to the general error text when the exception or its description is null or
                // empty.
                val exception = AuthorizationException.fromIntent(responseData)
                exception?.let { activity.logger.logException(it) }
                (exception?.errorDescription ?: "").ifEmpty { activity.getString(R.string.general_error_message) }
                    .also { message ->
                        activity.dialogHelper.showConfirmDialog(
                            activityContext = activity,
                            title = activity.getString(R.string.sso_error_title),
                            message = activity.getString(R.string.sso_error_message, message),
                            submitButton = activity.getString(R.string.sso_error_contact_support_button),
                            onFirstSubmit = AuthBrowserSsoProfileProvider(
                                activity,
                                1
                            ),
                            onSecondSubmit = AuthBrowserSsoProfileProvider(
                                activity,
                                2
                            )
                        )
                    }
            }
        }
        return false
    }
}
