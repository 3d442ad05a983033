/*
 * Sends a "no" reply with the given content for the template entry at index. On success it may log
 * analytics and emits on yesEventsFlow. On failure the Left value goes to emitError instead.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.value
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.OptionNothing
import app.core.result.OptionSome
import arrow.core.None
import arrow.core.Some

class ReplyNoToRequestAction(
    private val viewModel: MessageTemplateVM,
    private val content: String,
    private val index: Int
) {
    suspend fun invoke() {
        when (val response = viewModel.replyNoToMessageTemplate.execute(index, content)) {
            is EitherRight -> {
                // A reply is tracked only when formIdFlow currently holds Some form id. With None
                // the analytics call is skipped, but yesEventsFlow still fires.
                when (val formIdOption = viewModel.formIdFlow.value) {
                    is Some -> {
                        viewModel.analytics.trackTemplateReply(index, formIdOption.value.value)
                    }
                    None -> {
                        // Skip event
                    }
                }

                viewModel.yesEventsFlow.emit(Unit)
            }
            is EitherLeft -> {
                viewModel.emitError(response.value)
            }
        }
    }
}
