/*
 * Runs the login screen: it binds the layout to LoginViewModel, attaches text, editor-action and
 * throttled click listeners, and collects login state while the lifecycle allows. Picking an
 * organization in OrganizationDialog starts an Auth0 browser login on that organization's
 * connection, and the result goes to LoginCallback. As a pin-lock listener, the activity opens
 * MainActivity in a fresh task once a passcode is set. onDestroy detaches the activity from the
 * injected PinLockHelper.
 */
package com.melvedor.drarolio.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.activity.viewModels
import app.di2.ActivityComponentImpl
import app.di2.appVersionFetcher
import bindings.DataBindingDelegate
import com.auth0.android.Auth0
import com.auth0.android.provider.CustomTabsOptions
import com.auth0.android.provider.WebAuthProvider
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityLoginBinding
import com.melvedor.drarolio.ui.home.MainActivity
import extensions.launchOnLifecycle
import extensions.throttleClick
import javax.inject.Inject
import logging.Logger as Logger2
import support.FieldCompanion
import timber.log.Timber
import versioncontrol.AppVersionFetcher
import kotlin.coroutines.EmptyCoroutineContext
import model.Organization
import forceupdate.LaunchRouter
import pinlock.PinLockListener
import com.melvedor.drarolio.ui.applock.PinLockHelper
import screens.AdfsLoginClickListener
import screens.BaseActivity
import screens.ContactUsClickListener
import screens.EditorActionListener
import screens.ForgotPasswordClickListener
import screens.LoginCallback
import screens.LoginStateCollector
import screens.OrganizationDialog
import screens.PasswordTextWatcher
import screens.SignUpClickListener
import screens.UsernameTextWatcher

class LoginActivity :
    BaseActivity(),
    PinLockListener,
    OrganizationDialog.Listener,
    PinLockHelper.Listener {

    /**
     * Gets [Auth0] instance
     */
    @Inject
    lateinit var auth0: Auth0

    /**
     * Gets [LaunchRouter] instance
     */
    @Inject
    lateinit var appRouter: LaunchRouter

    /**
     * Gets [PinLockHelper] instance
     */
    @Inject
    lateinit var pinLockHelper: PinLockHelper

    internal val binding: ActivityLoginBinding by DataBindingDelegate(R.layout.activity_login)
    internal val viewModel: LoginViewModel by viewModels()
    private val linkMovementMethod: MovementMethod by lazy { LinkMovementMethod.getInstance() }

    /** Takes the injected fields from the activity component (the graph builds no injector for this screen). */
    override fun inject() {
        // Each field comes from the component's providers through an unchecked cast, so a
        // component or provided object of another type throws ClassCastException here.
        val component = generatedComponent() as ActivityComponentImpl
        auth0 = component.singletonComponent.provider77.get() as Auth0
        appRouter = LaunchRouter(component.singletonComponent.appVersionFetcher.get() as AppVersionFetcher, FieldCompanion(), component.singletonComponent.dispatchersProvider.get() as Logger2)
        pinLockHelper = component.pinLockHelperProvider.get() as PinLockHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData used in layout expressions update the views
        // only while this activity is active.
        binding.apply {
            lifecycleOwner = this@LoginActivity
            viewModel = this@LoginActivity.viewModel
        }
        binding.edtUsername.addTextChangedListener(UsernameTextWatcher(this))
        binding.edtPassword.apply {
            // The password field receives both the field itself and the view model, unlike the
            // username watcher, which gets only the activity.
            setOnEditorActionListener(EditorActionListener(this, viewModel))
            addTextChangedListener(PasswordTextWatcher(this@LoginActivity))
        }
        binding.btnLoginViaAdfs.throttleClick(AdfsLoginClickListener(this))
        binding.btnForgotPassword.throttleClick(ForgotPasswordClickListener(this))
        binding.btnSignUp.throttleClick(SignUpClickListener(this))
        binding.btnContactUs.throttleClick(ContactUsClickListener(this))

        // EmptyCoroutineContext adds no dispatcher or job, so the collector runs with whatever
        // context launchOnLifecycle supplies.
        launchOnLifecycle(EmptyCoroutineContext, LoginStateCollector(this, null))
    }

    override fun onOrganizationSelected(df: OrganizationDialog, organization: Organization) {
        Timber.d("Clicked: $organization")
        // The request asks for OpenID Connect scopes that yield an ID token with profile and email
        // claims. The "prompt=login" parameter makes the identity provider ask for credentials
        // again even if a browser session already exists.
        WebAuthProvider
            .login(auth0)
            .withConnection(organization.connectionName)
            .withScope("openid profile email")
            .withParameters(mapOf("prompt" to "login"))
            .withCustomTabsOptions(
                CustomTabsOptions.newBuilder()
                    .showTitle(true)
                    .withToolbarColor(R.color.color_primary)
                    .build(),
            )
            .start(
                this,
                LoginCallback(this),
            )
        // The dialog closes as soon as the browser flow starts, without waiting for LoginCallback
        // to report success or failure.
        df.dismiss()
    }

    override fun onDestroy() {
        // Clearing the listener stops the helper from calling back into this destroyed activity
        // through the reference it holds.
        pinLockHelper.listener = null
        super.onDestroy()
    }

    override fun getScreenName(): String {
        return "DrarolioLoginView"
    }

    override fun onPassCodeSet() {
        Timber.i("PassCode set")
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing Back in
                // MainActivity cannot return to this login screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            },
            null,
        )
        finish()
    }

    /**
     * Unlocking only logs and does not navigate anywhere.
     */
    override fun onPassCodeUnlocked() {
        Timber.i("PassCode Unlocked")
    }
}
