/*
 * Shows a received template message that still waits for an answer and lets the user respond to
 * it. startMe packs the ids, response type and priority into intent extras. Dependencies are
 * assigned by hand once a context exists. onCreate then feeds the extras into the view model,
 * turns the response type into a response mode and then into a send status, and wires the toolbar
 * listeners. Five flow collectors run while the activity is started, and finishWithResult closes
 * the screen with RESULT_OK.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.os.Bundle
import android.content.Context
import android.content.Intent
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import app.ui.base.DialogManager
import app.events.EventDispatcher
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.MessageId
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.di2.ActivityComponentImpl
import kotlinx.coroutines.launch
import app.ui.listeners.ClickDispatcher
import logging.Logger as Logger2
import app.core.result.OptionSome
import templates.EventCollector
import app.flow.dispatch.MessageTemplateDetailsBaseActivity
import app.flow.dispatch.appBar
import templates.ResponseMode
import app.flow.dispatch.MediaSupport
import app.flow.dispatch.UnReadMessageTemplateDetailsCollector
import templates.UnReadMessageTemplateDetailsInjector

/** Activity for viewing and responding to a template-message page. */
class UnReadMessageTemplateDetailsActivity : MessageTemplateDetailsBaseActivity() {
    /**
     * Guards inject() so that the providers are read only once, even if it is called again.
     */
    var injected = false

    /**
     * ComponentActivity dispatches context-available listeners at the start of onCreate, so the
     * lateinit fields are assigned before onCreate's body uses them.
     */
    init {
        // Runs injection once a context is available.
        addOnContextAvailableListener { inject() }
    }

    private val messageIdLazy: Lazy<MessageId> = lazyNone {
        // Comes from the MESSAGE_ID extra, read when onCreate first asks for it.
        intent.extraParcel(MESSAGE_ID)
    }

    private val responseTypeLazy: Lazy<MessageTemplateResponseType> =
        lazy(LazyThreadSafetyMode.NONE) {
            intent.enumExtraOrDefault(
                defValue = MessageTemplateResponseType.NONE__,
                RESPONSE_TYPE
            )
        }

    /**
     * Assigned in inject(), and read by MenuItemClickListener to show the reset dialog.
     */
    lateinit var alertDialogHelper: DialogManager

    lateinit var sessionStore: Logger2

    /** The screen's logger (injected as sessionStore), as its collectors read it. */
    val logger: Logger2
        get() = sessionStore

    override fun inject() {
        if (!injected) {
            // The flag is set before the assignments, so a repeated call returns early even while
            // the first call is still running.
            injected = true
            val activityComponent =
                (generatedComponent() as UnReadMessageTemplateDetailsInjector) as ActivityComponentImpl
            // Event bus, notification helper and logger come from the singleton component, while
            // the dialog helper comes from the activity component.
            val singletonComponent = activityComponent.singletonComponent
            eventBus = singletonComponent.eventBusProvider.get() as EventDispatcher
            notificationHelper = singletonComponent.notificationHelperProvider.get() as NotificationHelper
            alertDialogHelper = activityComponent.alertDialogHelperProvider.get() as DialogManager
            sessionStore = singletonComponent.loggerProvider.get() as Logger2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            onActionCallback(this@UnReadMessageTemplateDetailsActivity)
            template = viewModel
            viewModel.chatId = chatIdLazy.value
            viewModel.templateId = formIdLazy.value
            // The message id is wrapped in OptionSome and set as the view model's pending
            // selection.
            viewModel.pendingSelectionFlow.value = OptionSome(messageIdLazy.value)
            viewModel.setPriority(messagePriorityLazy.value)
            // The when covers every enum value, so adding one stops compilation until it is
            // mapped. For example, AFFIRMATION becomes ResponseMode.AFFIRMATION, which in turn
            // becomes MediaSupport.REPLY below.
            viewModel.responseMode = when (responseTypeLazy.value) {
                MessageTemplateResponseType.DETAIL -> ResponseMode.DETAIL
                MessageTemplateResponseType.AFFIRMATION -> ResponseMode.AFFIRMATION
                MessageTemplateResponseType.ACKNOWLEDGE -> ResponseMode.ACKNOWLEDGE
                MessageTemplateResponseType.NONE__ -> ResponseMode.NONE
            }
            // The steps act on the view model's send status: the response form, yes/no, the
            // acknowledgement, or the response given.
            viewModel.setSendStatus(
                when (viewModel.responseMode) {
                    ResponseMode.DETAIL -> MediaSupport.RESPOND
                    ResponseMode.AFFIRMATION -> MediaSupport.REPLY
                    ResponseMode.ACKNOWLEDGE -> MediaSupport.ACKNOWLEDGE
                    ResponseMode.NONE -> MediaSupport.VIEW_RESPONSE
                }
            )
        }
        // The graph is set only on a fresh start. After recreation, setting it again would send
        // navigation back to the start destination.
        if (savedInstanceState == null) {
            navController.setGraph(R.navigation.message_template_navigation)
        }

        val menu = binding.extraView
        menu.appBar.apply {
            // Navigation taps go to a ClickDispatcher with this activity and code 26.
            setNavigationOnClickListener(ClickDispatcher(this@UnReadMessageTemplateDetailsActivity, 26))
            // Screen type 1 selects the branch of MenuItemClickListener that casts its host back
            // to this class.
            setOnMenuItemClickListener(MenuItemClickListener(this@UnReadMessageTemplateDetailsActivity, 1))
        }

        // Each launch is a separate coroutine, so one collect that is waiting does not block the
        // others. The collector's number picks which stream it handles.
        repeatWhenStartedDefault {
            launch {
                navController.destinationChangedEvents.collect(
                    UnReadMessageTemplateDetailsCollector(this@UnReadMessageTemplateDetailsActivity, 0)
                )
            }
            launch {
                viewModel.sendStatus.collect(
                    UnReadMessageTemplateDetailsCollector(this@UnReadMessageTemplateDetailsActivity, 1)
                )
            }
            launch {
                viewModel.yesEvents.collect(
                    EventCollector(this@UnReadMessageTemplateDetailsActivity, 0)
                )
            }
            launch {
                viewModel.successEvents.collect(
                    UnReadMessageTemplateDetailsCollector(this@UnReadMessageTemplateDetailsActivity, 2)
                )
            }
            launch {
                viewModel.snackbar.collect(
                    EventCollector(this@UnReadMessageTemplateDetailsActivity, 1)
                )
            }
        }
    }

    fun finishWithResult() {
        // The result code is set before finish(), so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val MESSAGE_ID = "melvedor:intent-key:message-id"
        const val RESPONSE_TYPE = "melvedor:intent-key:response-type"

        /** Opens the details of a received template message that still waits for an answer. */
        fun startMe(
            context: Context,
            templateId: FormId,
            chatId: ChatId,
            messageId: MessageId,
            responseType: MessageTemplateResponseType,
            priority: MessagePriority,
        ) {
            // The template id, chat id and priority go in under string keys written inline, while
            // the message id and response type use the companion's constants.
            context.startActivity(
                Intent(context, UnReadMessageTemplateDetailsActivity::class.java)
                    .putExtra("melvedor:intent-key:template-id", templateId)
                    .putExtra("melvedor:intent-key:chat-id", chatId)
                    .putExtra(MESSAGE_ID, messageId)
                    .putExtra(RESPONSE_TYPE, responseType)
                    .putExtra("melvedor:intent-key:message-priority", priority)
            )
        }
    }
}
