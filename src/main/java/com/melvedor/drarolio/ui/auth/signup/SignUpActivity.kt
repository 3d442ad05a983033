/*
 * Hosts the sign-up flow in a toolbar layout with a navigation host whose graph is set in
 * onCreate. While collecting, it sends the view model's loading state to the toolbar, shows
 * sign-up messages, and registers the pin lock on each error event. navigateToHome replaces the
 * whole task with HomeActivity.
 */
package com.melvedor.drarolio.ui.auth.signup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.ToolbarHolder
import app.di2.ActivityComponentImpl
import app.ui.base.DialogManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import navigation.HomeNavigation
import util.CursorUtil

class SignUpActivity : BaseActivity(), HomeNavigation {
    internal val binding by activityViewBinding(ToolbarHolder::inflate)
    private val viewModel: SignUpViewModel by viewModels()
    private val navHost: DefaultNavHostFragment by navHost(R.id.fragmentContainer)
    private var dialogManager: DialogManager? = null
    private lateinit var pinLockHelper: PinLockHelper

    /**
     * Guards inject so repeated calls fetch the pin-lock helper only once; pinLockHelper is
     * lateinit, so using it before inject throws.
     */
    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            pinLockHelper = (generatedComponent() as ActivityComponentImpl).pinLockHelperProvider.get() as PinLockHelper
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the inflated layout before its toolbar becomes the action bar below.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        navHost.navController.setGraph(2131820557)

        // The toolbar's navigation button closes the activity rather than stepping back through
        // the navigation graph.
        binding.toolbar.setNavigationOnClickListener { finish() }

        registerCollectors()
    }

    private fun registerCollectors() {
        // Each flow gets its own launch, so one long-running collector does not block the others.
        repeatWhenStartedDefault {
            launch {
                viewModel.isLoading.collect {
                    binding.toolbarPrimary.M(it)
                }
            }
            launch {
                viewModel.signUpEventFlow.collect {
                    CursorUtil.showMessage(this@SignUpActivity, it)
                }
            }
            launch {
                viewModel.errorEventFlow.collect {
                    // The event's value is ignored; every emission triggers one pin-lock
                    // registration.
                    pinLockHelper.registerPinLock()
                }
            }
            launch {
                navHost.navController.destinationChangedEvents().collect { destinationId ->
                    when (destinationId.id) {
                        // Reaching the mobile destination drops the held dialog manager; other
                        // destinations leave it unchanged.
                        R.id.mobile -> {
                            dialogManager = null
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears the listener set on the helper so it does not outlive this activity.
        pinLockHelper.listener = null
        super.onDestroy()
    }

    override fun navigateToHome() {
        super.navigateToHome()
        Intent(this, HomeActivity::class.java).also {
            // NEW_TASK with CLEAR_TASK empties the task before HomeActivity starts, so back from
            // home does not return to sign-up.
            it.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(it, null)
            finish()
        }
    }

    companion object {
        /** The start destination id read when the sign-up intent names none (no destination has id -1). */
        const val NO_EXTRA = -1
    }
}
