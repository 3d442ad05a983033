/*
 * Shows the details of a template message that was already answered. The chat id, template id and
 * priority go into the view model, and its send status is reset. On a fresh start the screen
 * navigates to the details destination. While the activity is started, it collects navigation
 * destination changes and the view model's send results. It turns each result into toasts for the
 * email, SMS and message channels. Dependencies come from the singleton component through
 * inject(), which the flag limits to one run.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.os.Bundle
import app.di2.ActivityComponentImpl
import app.events.EventDispatcher
import com.melvedor.drarolio.notification.NotificationHelper
import extensions.showToast
import android.content.Context
import android.content.Intent
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import app.flow.dispatch.Constants
import app.flow.dispatch.MessageTemplateDetailsBaseActivity
import app.flow.dispatch.ReadMessageTemplateDetailsCollector
import app.flow.dispatch.appBar
import logging.Logger as Logger2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.destinationChangedEvents
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadMessageTemplateDetailsActivity : MessageTemplateDetailsBaseActivity() {

    companion object {
        const val DEFAULT_STATE_VALUE: Int = 0

        /** Opens the details of a template message that was already answered. */
        fun startMe(context: Context, templateId: FormId, chatId: ChatId, priority: MessagePriority) {
            // Packs the three ids into the intent as extras under fixed string keys; Android hands
            // extras back only under the identical key, so these strings must not change on one
            // side alone.
            context.startActivity(
                Intent(context, ReadMessageTemplateDetailsActivity::class.java)
                    .putExtra("melvedor:intent-key:template-id", templateId)
                    .putExtra("melvedor:intent-key:chat-id", chatId)
                    .putExtra("melvedor:intent-key:message-priority", priority)
            )
        }
    }

    @Inject
    lateinit var logger: Logger2

    /**
     * Set before the providers are read, so a second inject() call returns at once and keeps the
     * objects already assigned.
     */
    private var injected = false

    /**
     * Fetches the event bus, notification helper and logger from the singleton component's
     * providers and casts each one; a provider of another type fails with a ClassCastException
     * here.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            val singletonComponent = (generatedComponent() as ActivityComponentImpl).singletonComponent
            eventBus = singletonComponent.eventBusProvider.get() as EventDispatcher
            notificationHelper = singletonComponent.notificationHelperProvider.get() as NotificationHelper
            logger = singletonComponent.loggerProvider.get() as Logger2
        }
    }

    /** A channel whose send ended in an error: the generic error message. */
    private fun showError() = showToast(getString(R.string.error_generic))

    /**
     * super.onCreate runs first, so the binding, navController and view model are used only after
     * the base class has set them up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding a lifecycle owner lets data binding observe LiveData in the view
        // model and refresh the layout as it changes.
        viewBinding.apply {
            lifecycleOwner = this@ReadMessageTemplateDetailsActivity
            template = templateDetailsViewModel
        }
        templateDetailsViewModel.apply {
            setChatId(chatIdLazy.value.rawValue)
            setTemplateId(formIdLazy.value.rawValue)
            setPriority(messagePriorityLazy.value)
            setSendStatus(Constants.INITIAL_SEND_STATUS)
        }


        // Only on first creation: after recreation the nav controller restores its own back stack,
        // and navigating again would push a second details destination.
        if (savedInstanceState == null) {
            navController.navigate(R.id.action_read_form_to_details)
        }

        // The app bar's navigation icon closes the whole activity instead of popping a navigation
        // destination.
        viewBinding.extraView.appBar.setNavigationOnClickListener {
            finish()
        }

        // The two launch blocks run side by side, so destination events and send results are
        // collected at the same time.
        repeatWhenStartedDefault {
            launch {
                navController.destinationChangedEvents().collect(
                    ReadMessageTemplateDetailsCollector(this@ReadMessageTemplateDetailsActivity, 0)
                )
            }
            launch {
                // Only MessagingResult.Success is handled; any other result is dropped without a
                // toast.
                templateDetailsViewModel.successEvents.collect {
                    if (it is MessagingResult.Success) {
                        // The three when blocks are independent, so one result can show up to
                        // three toasts. For example, email SUCCESS, SMS NOT_ATTEMPTED and message
                        // ERROR give the email-success toast, the SMS-not-attempted toast and the
                        // generic error. A status that matches none of the four codes shows
                        // nothing for that channel.
                        when (it.data.sendEmailStatus) {
                            Constants.SUCCESS_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_success_email
                                )
                            )
                            Constants.FAILED_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_failed_email
                                )
                            )
                            // ERROR_CODE shows the same generic error on every channel, so the
                            // toast does not say which channel failed.
                            Constants.ERROR_CODE -> showError()
                            Constants.NOT_ATTEMPTED_CODE -> showToast(
                                getString(
                                    R.string.messgae_not_attempted_email
                                )
                            )
                        }
                        when (it.data.sendSmsStatus) {
                            Constants.SUCCESS_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_success_sms
                                )
                            )
                            Constants.FAILED_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_failed_sms
                                )
                            )
                            Constants.ERROR_CODE -> showError()
                            Constants.NOT_ATTEMPTED_CODE -> showToast(
                                getString(
                                    R.string.messgae_not_attempted_sms
                                )
                            )
                        }
                        // The plain message channel uses the same four codes as email and SMS but
                        // its own strings.
                        when (it.data.sendMessageStatus) {
                            Constants.SUCCESS_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_success
                                )
                            )
                            Constants.FAILED_CODE -> showToast(
                                getString(
                                    R.string.messgae_send_failed
                                )
                            )
                            Constants.ERROR_CODE -> showError()
                            Constants.NOT_ATTEMPTED_CODE -> showToast(
                                getString(
                                    R.string.messgae_not_attempted
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
