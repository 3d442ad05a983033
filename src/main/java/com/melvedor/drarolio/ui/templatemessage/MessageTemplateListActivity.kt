/*
 * Hosts a tabbed pager of message templates whose pages and form-opening events come from an
 * activity-scoped view model. In onCreate the layout binding is wired to that model, the injected
 * pager adapter is set, and the tabs are linked to the pager. The flows are then collected while
 * started, and the lazily read chat id and chat type are pushed into the model as OptionSome
 * values. A result launcher registered at construction brings results back from opened templates.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.message.adapters.MessageTemplatePagerAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.e0_2
import app.ui.base.ProviderFunction
import com.google.android.material.tabs.TabLayoutMediator
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.databinding.ActivityMessageTemplateListBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActivityBindingDelegate
import app.flow.dispatch.HiltListActivity
import app.flow.dispatch.NoOpTabSelectedListener
import app.flow.dispatch.TemplateListFlowCollector
import app.flow.dispatch.TemplateListResultHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.listeners.ClickDispatcher
import logging.Logger as Logger2
import providers.ValueProvider
import app.core.result.OptionSome

@AndroidEntryPoint
class MessageTemplateListActivity : HiltListActivity() {

    @Inject
    lateinit var logger: Logger2

    internal val binding: ActivityMessageTemplateListBinding by ActivityBindingDelegate(R.layout.activity_message_template_list)

    internal val viewModel: MessageTemplateListActivityVM by viewModels()

    @Inject
    lateinit var pagerAdapter: MessageTemplatePagerAdapter

    private val chatIdLazy = lazy(LazyThreadSafetyMode.NONE, ValueProvider(this, 24))
    private val chatTypeLazy = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 26))

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        e0_2(5),
        TemplateListResultHandler(this)
    )

    /** The launcher that opens a template of the list and brings its result back here. */
    internal val templateLauncher get() = resultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.appBar.setLiftable(true)
        binding.viewPager.adapter = pagerAdapter

        // Attached after the adapter is set, because TabLayoutMediator.attach fails when the pager
        // has no adapter.
        TabLayoutMediator(binding.tabs, binding.viewPager, TemplateListResultHandler(this)).attach()

        registerCollectors()

        // Back button
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 24))

        // TabLayout listener
        binding.tabs.addOnTabSelectedListener(NoOpTabSelectedListener())

        // Reading each lazy here runs its provider once, and the casts throw ClassCastException if
        // the provided value has another type.
        viewModel.chatIdState.value = OptionSome(chatIdLazy.value as ChatId)
        viewModel.chatTypeState.value = OptionSome(chatTypeLazy.value as ChatType)
    }

    // Collect pages / events
    private fun registerCollectors() {
        repeatWhenStartedDefault {
            // Each collect suspends until its flow ends, so the two flows get separate coroutines
            // and are collected side by side.
            launch {
                viewModel.pages.collect(TemplateListFlowCollector(this@MessageTemplateListActivity, 0))
            }
            launch {
                viewModel.openFormEvents.collect(TemplateListFlowCollector(this@MessageTemplateListActivity, 1))
            }
        }
    }
}
