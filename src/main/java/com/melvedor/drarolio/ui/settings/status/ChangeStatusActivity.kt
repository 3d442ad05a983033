/*
 * Runs the work-status editing screen. It binds the layout to a ChangeStatusViewModel and fills a
 * divider-decorated list from a lazily built adapter. Toolbar, header and divider clicks go to
 * small handler objects. Three coroutines, started once the lifecycle reaches created, collect the
 * view model's alternate-contact, event and status-item flows, and two LiveData observers react to
 * save results and load failures. Contact picking goes through an activity-result launcher created
 * with the activity, the period picker reports back through onUnavailabilityPeriodSelected, and
 * back navigation is held while the view model reports busy.
 */
package com.melvedor.drarolio.ui.settings.status

import android.os.Bundle
import androidx.fragment.app.e0_2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import department.adapters.FunctionObserver
import app.analytics.events.AnalyticsEventLogger
import app.dispatch2.ActivityBindingDelegate
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityChangeStatusBinding
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.WorkStatus
import app.chatlist.ActionLambda
import app.dialog.MaterialDialogStyle
import app.featureflags.FeatureFlags
import app.flow.FlowTransformCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import app.ui.listeners.ClickDispatcher
import logging.Logger as Logger2
import app.model.ExecutorHolder
import events.EventObserver
import chat.selection.ToggleItemBinder
import statuscallbacks.ChangeStatusCallbacks
import app.settings.status.ChangeStatusActionHandler
import statusui.InjectableActivity
import app.settings.status.ScrollLockTouchListener
import app.settings.status.StatusUserCollector
import app.ui.base.ProviderFunction
import app.util.ClickUtils
import callbacks.SelectUnavailabilityPeriodListener
import com.melvedor.drarolio.ui.settings.status.dialog.UnavailabilityPeriod

class ChangeStatusActivity : InjectableActivity(), ChangeStatusCallbacks, SelectUnavailabilityPeriodListener {
    lateinit var preferences: ExecutorHolder
    lateinit var settingsRepository: AnalyticsEventLogger
    lateinit var ffs: FeatureFlags
    lateinit var navigator: Logger2

    private val bindingDelegate = ActivityBindingDelegate<ActivityChangeStatusBinding>(R.layout.activity_change_status)
    val binding by bindingDelegate
    /**
     * The view model comes from this activity's own store, factory and creation extras, so it is
     * created on first access and kept across configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(ChangeStatusViewModel::class, { this.viewModelStore }, { this.defaultViewModelProviderFactory }, { this.defaultViewModelCreationExtras })
    val viewModel by viewModelLazy
    /**
     * Both lazies come from ChangeStatusProvider with selectors 0 and 1. onCreate casts the
     * selector-1 value to ToggleItemBinder, so that provider must yield one or the cast throws.
     */
    internal val providerLazy = lazy(ChangeStatusProvider(this, 0))
    @JvmField internal val statusPresetAdapter = lazy(ChangeStatusProvider(this, 1))
    /**
     * Created as a field because registerForActivityResult must be called before the activity is
     * started. Results from the picker go to ChangeStatusMenuHandler.
     */
    private val contactPickerLauncher = registerForActivityResult(e0_2(5), ChangeStatusMenuHandler(this))

    override fun onBackPressed() {
        // While a save is running, back shows a dialog instead of leaving. Because it can't be
        // cancelled or dismissed by an outside touch, the user must press OK, which runs the
        // ProviderFunction listener, or the cancel button.
        if (viewModel.busy.get()) {
            val fm_listener = ProviderFunction(this, 17)
            MaterialDialog(this, MaterialDialogStyle).apply {
                c(R.string.status_update_progress, null, null)
                d(R.string.ok, null, ActionLambda(fm_listener, 1))
                e(R.string.app_cancel, null, null)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }

        } else {
            // Default back handling runs only when the view model is not busy.
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.apply {
            // The lifecycle owner must be set so that LiveData expressions in the layout update
            // while this activity is active.
            lifecycleOwner = this@ChangeStatusActivity
            setViewModel(this@ChangeStatusActivity.viewModel)
            t()
        }

        binding.actions.apply {
            toolbar.setNavigationOnClickListener(ClickDispatcher(this@ChangeStatusActivity, 18))
            toolbar.setOnMenuItemClickListener(ChangeStatusMenuHandler(this@ChangeStatusActivity))
        }

        val adapter = statusPresetAdapter.value as ToggleItemBinder


        binding.recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this@ChangeStatusActivity, DividerItemDecoration.VERTICAL))
        }

        binding.footer.container.setOnTouchListener(ScrollLockTouchListener())

        val clickListener = ChangeStatusActionHandler(this, 0)
        ClickUtils.setClickListener(binding.divider.root, clickListener)
        ClickUtils.setClickListener(binding.header.root, AltContactClickListener(this))


        // Each block starts once the lifecycle is at least created, and its collect lasts until
        // lifecycleScope is cancelled on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.altContactFlow.collect(StatusUserCollector(this@ChangeStatusActivity, 0))
        }

        lifecycleScope.launchWhenCreated {
            // The event flow is collected inside a flow builder whose collector is handed to
            // FlowTransformCollector. The outer collect() with no action only drives that builder.
            flow<Any?> {
                viewModel.eventFlow.collect(FlowTransformCollector(7, this, this@ChangeStatusActivity))
            }.collect()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.statusItemsFlow.collect(StatusUserCollector(this@ChangeStatusActivity, 1))
        }

        // saveResult is wrapped in EventObserver, while loadFailed failures pass through
        // FunctionObserver to handler 2.
        viewModel.saveResult.observe(this, EventObserver(ChangeStatusActionHandler(this, 1)))
        viewModel.loadFailed.observe(this, FunctionObserver(2, ChangeStatusActionHandler(this, 2)))
    }


    fun launchContactSelection() {
        // The feature flag picks one of two picker screens. Both get the same title, description,
        // single selection, UNAVAILABLE status and status dialog, and only the second also takes
        // firstScreen.
        val intent = if (ffs.isPcFeatureEnabled()) {
            ChooseContactListActivity.createContactPickerIntent(
                context = this,
                title = this.getString(R.string.hc_current_status),
                descriptionText = this.getString(R.string.append_emoji_description),
                selectionMode = ContactSelectionOptions.SINGLE,
                contactNewItem = WorkStatus.UNAVAILABLE,
                showStatusDialog = true
            )
        } else {
            ContactSelectionListActivity.createContactSelectionIntent(
                context = this,
                title = this.getString(R.string.hc_current_status),
                descriptionText = this.getString(R.string.append_emoji_description),
                selectionMode = ContactSelectionOptions.SINGLE,
                contactNewItem = WorkStatus.UNAVAILABLE,
                showStatusDialog = true,
                firstScreen = true
            )
        }

        contactPickerLauncher.launch(intent)

    }


    /** The period picker's result: the status now ends at its end and resets its options then. */
    override fun onUnavailabilityPeriodSelected(period: UnavailabilityPeriod) {
        // The end time is written to resetFieldsState before setResetFields applies the period's
        // reset options.
        viewModel.resetFieldsState.value = period.until
        viewModel.setResetFields(period.resetOptions)
    }

    companion object {
        /** The screen's delegated properties, which its Java listeners read as signUpViewModel. */
        @JvmField
        val signUpViewModel: Array<kotlin.reflect.KProperty<*>> = arrayOf(ChangeStatusActivity::binding, ChangeStatusActivity::viewModel)
    }
}
