/*
 * Turns each MediaSupportState emitted for a template screen's right button into navigation or a
 * send call, using id to pick the screen and cast the fragment to its concrete type. On the
 * fill-form screen, SEND and RESPOND navigate only when the matching form check on the view model
 * passes, and any other state is logged. On the review-response screen, VIEW_RESPONSE navigates,
 * and every other state reads the current chat id and pending selection and passes them to
 * doSendResponse, logging a warning when either is absent.
 */
package com.melvedor.drarolio.ui.templatemessage

import androidx.fragment.app.Fragment
import com.melvedor.drarolio.R
import app.flow.dispatch.MediaSupport
import app.flow.dispatch.MediaSupportState
import kotlinx.coroutines.flow.FlowCollector
import logging.warn
import app.core.result.OptionNothing
import app.core.result.OptionSome
import arrow.core.None
import arrow.core.Some

/**
 * Handles the right button of the template screens: [id] 0 serves the fill-form screen,
 * any other value serves the response review screen.
 */
class MessageTemplateCollector(
    @JvmField val fragment: Fragment,
    @JvmField val id: Int
) : FlowCollector<MediaSupportState> {
    override suspend fun emit(value: MediaSupportState) {
        when (id) {
            0 -> {
                // The cast throws ClassCastException if id 0 is paired with any other fragment
                // type, so id and fragment must agree.
                val fillFormFragment = fragment as MessageTemplateFillFormFragment
                if (value == MediaSupport.SEND) {
                    // A failed validation leaves the screen as it is and logs nothing.
                    if (fillFormFragment.viewModel.isRequestFormValid()) {
                        fillFormFragment.navController.navigate(2131363219)
                    }
                } else if (value == MediaSupport.RESPOND) {
                    if (fillFormFragment.viewModel.isResponseFormValid()) {
                        fillFormFragment.navController.navigate(R.id.action_messageTemplateReviewRequestFragment_to_messageTemplateViewRequestWarningFragment)
                    }
                } else {
                    fillFormFragment.logger.warn("doOnRight not handled for $value")
                }
            }
            else -> {
                // Every id other than 0 (for example 1 or -1) lands here, so the fragment must be
                // a MessageTemplateReviewResponseFragment.
                val reviewResponseFragment = fragment as MessageTemplateReviewResponseFragment
                if (value == MediaSupport.VIEW_RESPONSE) {
                    reviewResponseFragment.navController.navigate(2131363220)
                } else {
                    val viewModel = reviewResponseFragment.viewModel
                    // Both the chat id and the message id are needed to send the response
                    val chatIdResult = viewModel.chatIdFlow.value
                    // Merges the two optional values into one option of a pair. A None chat id
                    // gives OptionNothing without reading the selection, and an OptionNothing
                    // selection is passed through unchanged. For example, Some(c) with
                    // OptionSome(m) yields OptionSome(Pair(c, m)).
                    val idsResult = when (chatIdResult) {
                        is None -> OptionNothing
                        is Some -> {
                            val chatId = chatIdResult.value
                            when (val messageIdResult = viewModel.pendingSelectionFlow.value) {
                                is OptionNothing -> messageIdResult
                                is OptionSome -> OptionSome(Pair(chatId, messageIdResult.value))
                            }
                        }
                    }
                    // Both values are read once here, at the moment the state is emitted, so
                    // nothing is sent if either is missing at that point.
                    when (idsResult) {
                        is OptionNothing -> viewModel.logger.warn("chatId or messageId is required but was missing")
                        is OptionSome -> {
                            val (chatId, messageId) = idsResult.value
                            viewModel.doSendResponse(chatId, messageId)
                        }
                    }
                }
            }
        }
    }
}

/** The right-button collector under the name the fill-form screen builds it by (id 0). */
typealias FillFormStateCollector = MessageTemplateCollector
