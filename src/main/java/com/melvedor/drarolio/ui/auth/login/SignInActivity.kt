/*
 * Hosts the sign-in screens in a nav host fragment and, while the activity is started, sends each
 * sign-in view model event flow, plus the nav controller's destination changes, to its own
 * collector built from this activity and an integer. Results of activities started through
 * authResultLauncher go to a new SsoLoginResultHandler. navigateToHome replaces the whole task
 * with HomeActivity, and onDestroy clears the pin lock listener and releases the auth service.
 */
package com.melvedor.drarolio.ui.auth.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.ui.auth.HiltSignInActivityBase
import app.ui.auth.SignInEventCollector
import app.ui.auth.SignInPromptCollector
import authservice.AuthService
import app.ui.base.DialogManager
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import com.auth0.android.Auth0
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentContainerBinding
import app.analytics.events.ScreenTrackable
import app.featureflags.FeatureFlags
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import logging.Logger
import app.model.ServiceHandles
import navigation.HomeNavigable

/** Hosts the sign in flow. */
@AndroidEntryPoint
class SignInActivity :
    HiltSignInActivityBase(), ScreenTrackable, HomeNavigable {

    /**
     * Fixed name reported through ScreenTrackable.
     */
    override val screenName = "DrarolioLoginView"

    @Inject
    lateinit var settingsStore: Auth0

    @Inject
    lateinit var analytics: FeatureFlags

    @Inject
    lateinit var pinLockHelper: PinLockHelper

    @Inject
    lateinit var sessionStore: ServiceHandles

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var connectivity: DialogManager

    /**
     * lazy(NONE) skips locking; the binding is first read in onCreate, on the main thread.
     */
    private val binding by lazy(NONE) { FragmentContainerBinding.inflate(layoutInflater) }
    internal val viewModel by viewModels<SignInVM>()
    /**
     * Resolved on first use, which happens inside the started-state coroutines, after
     * setContentView has attached the container.
     */
    private val navHostFragment by lazy(NONE) { binding.fragmentContainer.getFragment<DefaultNavHostFragment>() }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; each result gets a fresh handler.
     */
    val authResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        SsoLoginResultHandler(this).onActivityResult(result)
    }

    override fun navigateToHome() {
        // Runs the interface's default behaviour before the activity's own navigation.
        super<HomeNavigable>.navigateToHome()
        // NEW_TASK with CLEAR_TASK removes the sign-in task, so Back cannot return here; finish()
        // also ends this instance.
        Intent(this, HomeActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            .also { startActivity(it) }
            .also { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.fragmentContainer)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Each flow gets its own coroutine, so one suspended collector does not hold up the
        // others.
        repeatWhenStartedDefault {
            launch { viewModel.ssoEventsFlow.collect(SignInEventCollector(this@SignInActivity, 0)) }
            launch { viewModel.retryEventsFlow.collect(SignInPromptCollector(this@SignInActivity, 0)) }
            launch { navHostFragment.navController.destinationChangedEvents().collect(SignInEventCollector(this@SignInActivity, 1)) }
            launch { viewModel.errorEventsFlow.collect(SignInPromptCollector(this@SignInActivity, 1)) }
            launch { viewModel.toastEventsFlow.collect(SignInPromptCollector(this@SignInActivity, 2)) }
            launch { viewModel.dialogEventsFlow.collect(SignInPromptCollector(this@SignInActivity, 3)) }
            // The password step's forgot-password button switches to the forgot-password flow.
            launch {
                // Any switch event other than SWITCH_TO_PWD_FORGOT is ignored here.
                viewModel.switchEventsFlow.collect {
                    if (it == SWITCH_TO_PWD_FORGOT) startActivity(Intent(this@SignInActivity, ForgotPasswordActivity::class.java))
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the listener before releasing the auth service, and both happen before
        // super.onDestroy.
        pinLockHelper.listener = null
        authService.release()
        super.onDestroy()
    }
}
