/*
 * Hosts a navigation graph for filling in a message template and its form, passing the form and
 * chat ids from the intent into MessageTemplateVM. The toolbar title follows the template's name,
 * and on each navigation destination change the toolbar icon, window fitting and menu are rebuilt
 * from the destination label. The reset menu item opens a confirm dialog whose two actions are
 * separate callable classes. A reset confirmation clears every request field, and each choice in
 * the dialog is logged to analytics.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.analytics.events.AnalyticsEventLogger
import app.chatlist.ActionLambda
import app.flow.dispatch.TemplateUiCollector
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.injection.activity.ActivityInjector
import bindings.bindingContentView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.databinding.ActivityMessageTemplateBinding
import com.melvedor.drarolio.utils.extensions.collectWhenCreated
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.intentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.fragments.MessageTemplateComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import messagetemplates.SendStatus
import templateadapter.TemplateAdapter
import util.EntryPointAccessor

/**
 * This activity hosts the preview and forms
 * of messages of a given template
 */
@AndroidEntryPoint
class MessageTemplateActivity : ActivityInjector(8) {
    override fun inject() {
        super.inject()

        // The fragment factory has to be in place before the fragment manager recreates fragments
        // in super.onCreate; otherwise restored fragments would be built by the default factory.
        supportFragmentManager.fragmentFactory =
            EntryPointAccessor.get(MessageTemplateComponent::class.java, this).formPagerAdapterFactory
    }

    internal val binding: ActivityMessageTemplateBinding by bindingContentView(R.layout.activity_message_template)
    /**
     * Not synchronized, so it may only be read on the main thread.
     */
    internal val navHostFragment by lazy(LazyThreadSafetyMode.NONE) { binding.navHostFragment.getFragment<NavHostFragment>() }
    private val navController get() = navHostFragment.navController

    internal val formId by intentArgs<FormId>()
    private val chatId by intentArgs<ChatId>()

    internal val viewModel by viewModels<MessageTemplateVM>()

    @Inject
    lateinit var templateAdapter: TemplateAdapter

    @Inject
    internal lateinit var analyticsService: AnalyticsEventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            lifecycleOwner = this@MessageTemplateActivity
            viewModel = this@MessageTemplateActivity.viewModel
            checkboxLayout.let {
                it.checkBox.run {
                    textSize = 14f
                    maxLines = 2
                    // The checkbox starts from the view model's current isEnabled value, which
                    // survives recreation.
                    isChecked = this@MessageTemplateActivity.viewModel.isEnabled.value
                }
                it.item = CheckboxItem.forFormSend(this@MessageTemplateActivity) { checked -> ActionLambda(this@MessageTemplateActivity, 26)(checked) }
            }
        }

        // Inject arguments to viewModel
        viewModel.run {
            chatId = this@MessageTemplateActivity.chatId
            templateId = this@MessageTemplateActivity.formId
            // Runs on every onCreate, including after a configuration change, so the send status
            // is reset each time.
            setSendStatus(SendStatus.INITIAL)
        }

        // Sets the graph only on first creation; after recreation the NavHostFragment brings back
        // its own graph and back stack.
        if (savedInstanceState == null) {
            navHostFragment.navController.setGraph(R.navigation.message_template_navigation)
        }

        binding.toolbarLayout.toolbar.run {
            setNavigationOnClickListener {
                finish()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.resetFormButton -> {
                        alertDialog(
                            title = R.string.reset_form_alert_title,
                            message = R.string.reset_form_alert_message,
                            positiveTitle = R.string.reset_form_alert_positive_action,
                            negativeTitle = R.string.cancel,
                            positiveAction = ResetFormConfirmAction(this@MessageTemplateActivity),
                            negativeAction = ResetFormCancelAction(this@MessageTemplateActivity)
                        ).show(supportFragmentManager, null)
                        // Returning true marks the click as handled; any other item returns false.
                        true
                    }

                    else -> false
                }
            }
        }
        // The title changes only once a template is present, since null values are filtered out
        // before the name is read.
        viewModel.template.filterNotNull().map { it.name }.collectWhenCreated(this, ::changeTitle)
        navController.destinationChangedEvents().collectWhenStarted(this, ::changeMenuItems)
        viewModel.yesEvents.collectWhenStarted(this, TemplateUiCollector(this, 2))
    }

    private fun changeMenuItems(event: NavigationEvent) {
        // Uses undefinedLabel if present, otherwise the graph node's label. An unknown destination
        // id turns the null label into the string "null", which matches no branch, so the toolbar
        // is left with an empty menu.
        val title = event.undefinedLabel ?: navController.graph.findNode(event.destinationId)?.label.toString()

        binding.toolbarLayout.toolbar.run {
            // Clearing first means only the form screen ends up showing the reset menu.
            menu.clear()
            when (title) {
                "fillTemplateMessageFragment" -> {
                    fitsSystemWindows = false
                    setNavigationIcon(R.drawable.ic_back)
                }
                "formFragment" -> {
                    fitsSystemWindows = true
                    setNavigationIcon(R.drawable.ic_close_white)
                    inflateMenu(R.menu.filled_message_reset_menu)
                }
            }
        }
    }

    private fun changeTitle(templateName: String) {
        binding.toolbarLayout.toolbar.title = templateName
    }

    companion object
}
