/*
 * Shows the screen and connects its data binding to WelnoRoViewModel, whose flows carry
 * access-code errors, challenge navigation, email validation errors, joined-organization ids and
 * email error pairs. Once the layout is bound, each flow is collected in its own coroutine and
 * each value goes to a handler or to a confirm dialog. The view model can also be told to switch
 * input mode on first creation.
 */
package com.melvedor.drarolio.onboarding.welnoro

import android.os.Bundle
import androidx.activity.viewModels
import app.callback.ActionHandler
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityWelnoRoBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.dispatch2.ActivityBindingDelegate
import app.databinding.viewModel
import app.ui.base.DialogManager
import dialogs.EmailValidationErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import welnoro.WelnoRoCallback
import welnoro.WelnoRoEventHandler
import welnoro.WelnoRoHiltActivity
import app.model.resolveString
import views.click

/**
 * Activity for joining an organization.
 */
class WelnoRoActivity : WelnoRoHiltActivity() {

    private val binding: ActivityWelnoRoBinding by ActivityBindingDelegate(R.layout.activity_join_organization)
    private val viewModel: WelnoRoViewModel by viewModels()

    /**
     * Lazy, so the callback runs on first read in onCreate; its result is cast to Boolean, and any
     * other type throws ClassCastException.
     */
    private val shouldJoinOnCreate: Boolean by lazy { WelnoRoCallback(this, 1)() as Boolean }

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var dialogHelper: DialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding a lifecycle owner lets observable values in the layout update while
        // the activity is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Applied only on a fresh start: after recreation the bundle is non-null and the view
        // model from viewModels() already holds the toggled state, so toggling again would flip it
        // back.
        if (savedInstanceState == null && shouldJoinOnCreate) {
            viewModel.toggleInputMode()
        }

        binding.dismissBtn.click(ActionHandler(this, 29))

        // Each flow gets its own launch, so a collector that suspends does not hold up the others.
        repeatWhenStartedDefault {
            WelnoRoEventHandler(this@WelnoRoActivity, 0).let { errorHandler ->
                launch { viewModel.accessCodeErrorsFlow.collect(errorHandler) }
            }
            WelnoRoEventHandler(this@WelnoRoActivity, 1).let { challengeHandler ->
                launch { viewModel.challengeNavigationFlow.collect(challengeHandler) }
            }
            EmailValidationErrorHandler(this@WelnoRoActivity, 2).let { validationHandler ->
                launch { viewModel.emailValidationErrorsFlow.collect(validationHandler) }
            }
            WelnoRoEventHandler(this@WelnoRoActivity, 2).let { joinHandler ->
                launch {
                    // onEach logs the id before joinHandler receives it.
                    viewModel.organizationJoinedFlow
                        .onEach { org -> logger.log("Joined org with id: $org") }
                        .collect(joinHandler)
                }
            }
            launch {
                // collect() has no action because all the work happens in onEach: first gives the
                // dialog title and second its description, both resolved against the activity's
                // resources.
                viewModel.emailErrorsFlow
                    .onEach {
                        dialogHelper.showConfirmDialog(
                            activity = this@WelnoRoActivity,
                            title = it.first.resolveString(resources),
                            description = it.second.resolveString(resources),
                            positiveText = getString(R.string.got_it),
                            negativeText = getString(R.string.cancel),
                            actionHandler = WelnoRoCallback(this@WelnoRoActivity, 0),
                        )
                    }
                    .collect()
            }
        }
    }
}
