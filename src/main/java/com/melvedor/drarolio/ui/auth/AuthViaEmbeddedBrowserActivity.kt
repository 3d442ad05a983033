package com.melvedor.drarolio.ui.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.visibility.AuthBrowserCallbacks
import app.auth.visibility.AuthBrowserEventCollector
import app.auth.visibility.AuthBrowserSsoProfileProvider
import app.auth.visibility.HiltActivityBase
import app.auth.visibility.webView
import app.dispatch2.ActivityBindingDelegate
import app.databinding.AuthBrowserBinding
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import config.SsoConfigurations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import logging.Logger
import navigation.HomeNavigable
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.ResponseTypeValues

/**
 * Signs in through the SSO profile's identity provider inside a WebView: the authorization request
 * for the user's region is loaded here, and [AuthWebViewClient] turns the redirect into a login.
 * The profile comes in the intent under "melvedor:intent-key:sso-profile".
 */
@AndroidEntryPoint
class AuthViaEmbeddedBrowserActivity : HiltActivityBase(), HomeNavigable {

    @Inject
    lateinit var pinLockHelper: PinLockHelper

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var dialogHelper: DialogManager

    @Inject
    lateinit var ssoConfigurations: SsoConfigurations

    internal val binding: AuthBrowserBinding by ActivityBindingDelegate(R.layout.activity_auth_via_embedded_browser)
    internal val viewModel by viewModels<AuthViaEmbeddedBrowserVM>()

    /** Throws when the intent carries no profile (see [AuthBrowserSsoProfileProvider]). */
    private val ssoProfile by lazy(NONE) { AuthBrowserSsoProfileProvider(this, 0).invoke() as SSOProfile }

    /** The request whose page is loaded now; the redirect's state is checked against it. */
    lateinit var authRequest: AuthorizationRequest

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = AuthWebViewClient(this)
        onBackPressedDispatcher.addCallback(this, true, AuthBrowserCallbacks(this, 0))
        // The region can still change from its initial value once the store is read; each region
        // loads its own endpoints' authorization page.
        lifecycleScope.launch {
            viewModel.userRegion.collect { region ->
                authRequest = authorizationRequest(region)
                binding.webView.loadUrl(authRequest.toUri().toString())
            }
        }
        repeatWhenStartedDefault {
            launch { viewModel.requestFlow.collect(AuthBrowserEventCollector(this@AuthViaEmbeddedBrowserActivity, 0)) }
            launch { viewModel.errorFlow.collect(AuthBrowserEventCollector(this@AuthViaEmbeddedBrowserActivity, 2)) }
            launch { viewModel.dismissFlow.collect(AuthBrowserEventCollector(this@AuthViaEmbeddedBrowserActivity, 3)) }
            launch { viewModel.resultFlow.collect(AuthBrowserEventCollector(this@AuthViaEmbeddedBrowserActivity, 3)) }
        }
    }

    /**
     * A code request to the region's SSO endpoints for the profile's connection, answered at the
     * redirect [AuthWebViewClient] watches for.
     */
    private fun authorizationRequest(region: UserRegion?): AuthorizationRequest {
        val configuration = when (region) {
            UserRegion.US -> ssoConfigurations.us
            UserRegion.EU -> ssoConfigurations.eu
            // Canada is the view model's initial region, and the one an unknown region falls back to.
            else -> ssoConfigurations.ca
        }
        return AuthorizationRequest.Builder(
            configuration,
            ssoProfile.connectionId,
            ResponseTypeValues.CODE,
            Uri.parse("https://app.example/ssoredirect"),
        ).build()
    }

    override fun navigateToHome() {
        // NEW_TASK with CLEAR_TASK empties the task, so Back from home cannot return to sign in.
        Intent(this, HomeActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            .also { startActivity(it) }
            .also { finish() }
    }

    override fun onDestroy() {
        // Cleared so the injected helper keeps no listener past this activity's lifetime.
        pinLockHelper.listener = null
        super.onDestroy()
    }
}
