/*
 * Turns a form id and chat id pair into a stream of reviewed forms for the given collector. It
 * observes the form through the repository and shows each failure report's top text in the view
 * model's toastText. Each successful form goes through ReviewResponseForm.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.value
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.templatemessage.MessageTemplateFormWithId
import app.form.MessageTemplateForm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import result.Option

class FormFlatMapLatest(
    private val repository: MessageTemplateFormWithId,
    private val viewModel: MessageTemplateVM,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Option<MessageTemplateForm>>,
        value: Pair<FormId, ChatId>
    ) {
        // The pair holds the form id first, but observeForm below takes the chat id first.
        val formIdRaw = value.first.value
        val chatIdRaw = value.second.value

        // emitAll collects the whole repository flow, so this call suspends for as long as the
        // observation lasts.
        collector.emitAll(
            repository.observeForm(chatIdRaw, formIdRaw)
                .safe { report ->
                    viewModel.toastText.value = report.top
                }
                .safeMap { report ->
                    report.map { form ->
                        val sender = PersonGroupSender(viewModel.idGroupService)

                        // A fresh PersonGroupSender is built for every successful form, then
                        // passed with it to ReviewResponseForm.
                        ReviewResponseForm(viewModel.analytics, viewModel.idFieldService)(form, sender)
                    }
                }
        )
    }
}
