/*
 * Uploads attachment media, puts the uploaded media into the form values, then records the form
 * and sends the message template, reporting the outcome on yesEventsFlow or errorMessagesFlow. The
 * caller is expected to hold concurrencyLock, as doSendRequest does.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.chat.message.OutgoingMessageTemplate
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.FormId
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import app.form.AttachmentMessageTemplateFieldValue
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.form.MessageTemplateRequest
import request.SendMessageRequest

internal suspend fun MessageTemplateVM.sendRequestLocked(subject: String, body: String) {
    val deferredMediaUploads = try {
        // coroutineScope returns only after every upload started in it has finished, so the
        // awaitAll calls below never wait; an upload that throws fails the scope and reaches the
        // Throwable branch.
        coroutineScope { startMediaUploads(this) }
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so it still propagates rather than being shown as an error.
        throw ex
    } catch (_: Throwable) {
        errorMessagesFlow.emit(R.string.common_error_something_went_wrong)
        return
    }

    // Counts Left results over all attachment fields; any nonzero count stops the send before
    // anything is recorded.
    var failedUploads = 0
    val formValues = when {
        deferredMediaUploads.isNotEmpty() -> {
            formValuesFlow.value.map { fieldValue ->
                if (fieldValue is AttachmentMessageTemplateFieldValue) {
                    val uploadedMedias = buildList {
                        // Each attachment field id must be a key of the uploads map, or getValue
                        // throws.
                        deferredMediaUploads.getValue(fieldValue.id)
                            .awaitAll()
                            .forEach { result ->
                                when (result) {
                                    is Right -> add(result.value.toMedia())
                                    is Left -> failedUploads++
                                }
                            }
                    }
                    fieldValue.copy(medias = uploadedMedias)
                } else {
                    fieldValue
                }
            }
        }

        else -> formValuesFlow.value
    }

    if (failedUploads > 0) {
        errorMessagesFlow.emit(R.string.common_error_something_went_wrong)
        return
    }

    // The same random form id goes into both the recorded request and the outgoing template.
    val messageTemplatesId = FormId(UUID.randomUUID().toString())
    val messageId = UUID.randomUUID().toString()
    val outgoingMessageTemplate = OutgoingMessageTemplate(
        subject = subject,
        id = messageId,
        priority = priority.value,
        title = requestTitle,
        body = body,
        formId = messageTemplatesId,
        formValues = formValues,
    )
    // map runs the template send only when addFormFieldValue returns Right.
    val result = addFormFieldValue
        .execute(
            sendMessageRequest = SendMessageRequest(
                body = body,
                messageTemplateId = messageTemplatesId,
                subject = subject,
                formValues = formValues,
            ),
        )
        .map {
            // Only the first step decides success; the outcome of this send is not inspected.
            sendMessageTemplate.send(request = MessageTemplateRequest(message = outgoingMessageTemplate))
        }

    when (result) {
        is Right -> yesEventsFlow.emit(Unit)
        is Left -> errorMessagesFlow.emit(R.string.chat_create_message_error)
    }
}
