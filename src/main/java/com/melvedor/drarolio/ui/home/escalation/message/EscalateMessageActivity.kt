/*
 * Hosts the escalation navigation graph in a NavHostFragment and owns the view model that its
 * screens share. Once a context is available, the view model factory is built from objects taken
 * from the application's component; the view model itself is created lazily on first read.
 * onCreate reads it only after super.onCreate, which is when the context-available listener runs.
 * onCreate then sets the content and installs the graph and a destination listener. It also
 * observes toasts, send-message responses and escalation state.
 */
package com.melvedor.drarolio.ui.home.escalation.message

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import app.databinding.CoordinatorBinding2
import app.di2.AppComponentImpl
import app.escalation.department.DepartmentEscalationDestinationListener
import app.flow.dispatch.CallbackHandler
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.users.data.UserRepository
import contacts.ContactRepository
import dagger.hilt.internal.GeneratedComponentManager
import logging.Logger
import messaging.BaseActivity
import messaging.EscalateMessageVMFactory
import toast.showToast

class EscalateMessageActivity : BaseActivity() {
    /**
     * Reading this before the context-available listener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: EscalateMessageVMFactory
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { CoordinatorBinding2.inflate(layoutInflater) }
    /**
     * A Lazy object rather than a delegate, read through .value; the cast throws if the container
     * is not a NavHostFragment.
     */
    private val navHostLazy = lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as NavHostFragment }
    private val viewModel: EscalateMessageVM by assistedViewModels { viewModelFactory.create(it) }

    init {
        // As a Hilt base does: the application's component builds the view model's factory once the context is there.
        addOnContextAvailableListener {
            // Throws ClassCastException if the application or its component is not of these types.
            val app = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
            val escalations = app.provider85.get() as EscalationRepository
            val logger = app.dispatchersProvider.get() as Logger
            // The same escalation repository and logger instances go to both escalation use cases
            // and the organization service.
            viewModelFactory = EscalateMessageVMFactory(ContactRepository(app.provider81.get() as UserRepository, 0),
                EscalationUseCases(escalations, logger), StartEscalationUseCase(escalations, logger),
                OrganizationService(app.organizationsDataProvider.get() as OrganizationRepository, app.preferencesProvider.get() as PreferenceStore, logger), logger)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindingLazy) {
            setContentView(coordinatorLayout)
            // Lets binding expressions in the content layout observe LiveData under the activity's
            // lifecycle.
            content.lifecycleOwner = this@EscalateMessageActivity
            content.header.setNavigationOnClickListener { onBackPressed() }
            // After recreation the NavController restores its graph and back stack itself, so
            // setting the graph again would reset navigation to the start destination.
            if (savedInstanceState == null) navHostLazy.value.navController.setGraph(R.navigation.escalation_nav_graph)
            // Listeners are not saved with state, so one is added on every creation.
            navHostLazy.value.navController.addOnDestinationChangedListener(
                DepartmentEscalationDestinationListener(this@EscalateMessageActivity, 1),
            )

            viewModel.toastMessage.observe(this@EscalateMessageActivity, this@EscalateMessageActivity::showToast)
            // Each send-message response is handed straight back to the view model.
            viewModel.sendMessageResponse.observe(this@EscalateMessageActivity) { viewModel.onSendMessageResp(it) }
            // The started escalation's chat opens (the message screen's own observer is gone once the review is shown).
            viewModel.escalationState.observe(this@EscalateMessageActivity) { if (!it.hasBeenHandled) CallbackHandler(this@EscalateMessageActivity, 18)(it.getContentIfNotHandled()) }

        }
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

}
