/*
 * Hosts the forgot-password flow. It inflates its layout through the binding delegate, binds an
 * activity-scoped ForgotPasswordVM, and looks up the nav host fragment in
 * forgetPasswordNavHostContainer. While the activity is started, view-model error messages go to
 * an AuthStateCollector and navigation destination changes go to a CollectorAdapter. The toolbar's
 * navigation icon triggers back dispatch, and its Next button asks the view model to request a
 * reset.
 */
package com.melvedor.drarolio.ui.auth.password

import android.os.Bundle
import androidx.activity.viewModels
import app.auth.ui.AuthStateCollector
import app.ui.base3.HiltActivity
import clicks.setOnClickThrottleBounceListener
import app.ui.base.CollectorAdapter
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityForgotPasswordBinding
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import javax.inject.Inject
import app.dispatch2.ActivityBindingDelegate
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class ForgotPasswordActivity : HiltActivity(2) {

    internal val binding by ActivityBindingDelegate<ActivityForgotPasswordBinding>(R.layout.activity_forgot_password)

    private val navHostFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The cast throws ClassCastException if that container holds another fragment type. Being
        // lazy, it runs only after the binding has been used in onCreate.
        supportFragmentManager.findFragmentById(R.id.forgetPasswordNavHostContainer) as DefaultNavHostFragment
    }

    private val viewModel by viewModels<ForgotPasswordVM>()

    @Inject
    lateinit var dialogManager: DialogManager

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        repeatWhenStartedDefault {
            launch {
                viewModel.errorMessagesState.collect(AuthStateCollector(this@ForgotPasswordActivity, 4))
            }
        }
        with(binding.toolbar) {
            setNavigationOnClickListener {
                // Going through the dispatcher lets registered back callbacks handle the press
                // first.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        navHostFragment.navController.destinationChangedEvents().collectWhenStarted(this,
            CollectorAdapter(this))

        // Each accepted tap calls requestReset on the shared view model.
        binding.btnToolbarNext.setOnClickThrottleBounceListener {
            viewModel.requestReset()
        }
    }
}
