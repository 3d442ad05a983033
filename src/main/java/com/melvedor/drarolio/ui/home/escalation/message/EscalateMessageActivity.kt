package com.melvedor.drarolio.ui.home.escalation.message

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import app.databinding.CoordinatorBinding2
import app.escalation.department.DepartmentEscalationDestinationListener
import messaging.BaseActivity
import messaging.EscalateMessageVMFactory
import toast.showToast

class EscalateMessageActivity : BaseActivity() {
    /**
     * Must be assigned before viewModel is first created, or the factory lambda throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: EscalateMessageVMFactory
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { CoordinatorBinding2.inflate(layoutInflater) }
    /**
     * Only read after setContentView. Before that, findFragmentById returns null and the cast
     * throws.
     */
    private val navHostLazy = lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as NavHostFragment }
    private val viewModel: EscalateMessageVM by assistedViewModels { viewModelFactory.create(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindingLazy) {
            setContentView(coordinatorLayout)
            content.lifecycleOwner = this@EscalateMessageActivity
            content.header.setNavigationOnClickListener { onBackPressed() }
            navHostLazy.value.navController.addOnDestinationChangedListener(
                DepartmentEscalationDestinationListener(this@EscalateMessageActivity, 1),
            )

            viewModel.toastMessage.observe(this@EscalateMessageActivity, this@EscalateMessageActivity::showToast)
            // The response is passed back into the same view model that issued the request.
            viewModel.sendMessageResponse.observe(this@EscalateMessageActivity) { viewModel.onSendMessageResp(it) }

        }
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

}
