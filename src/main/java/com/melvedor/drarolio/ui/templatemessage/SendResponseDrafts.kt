/*
 * Uploads are resolved before the single ReplyToMessageTemplateRequest is built, so no request
 * goes out unless loading them succeeds and every awaited result is Right. Both failure cases emit
 * the same unknown-error string and return. A Right reply records analytics only when formIdFlow
 * holds an id, then emits on yesEventsFlow.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.R
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.form.AttachmentMessageTemplateFieldValue
import reply.ReplyToMessageTemplateRequest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Drains the in-flight uploads, rebuilds the review form with the finished MEDIA attachment
 * values, then submits the reply request. Rethrows [CancellationException].
 */
internal suspend fun MessageTemplateVM.sendResponseDrafts(
    text: String,
    conversationId: Int,
) {
    val pendingDeferredByFieldUuid = try {
        coroutineScope { getAllDeferredMedias() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the catch-all, so cancelling the scope still stops this
        // coroutine.
        throw e
    } catch (_: Throwable) {
        errorMessagesFlow.emit(R.string.message_template_screen_unknown_error)
        return
    }
    val formValueList = reviewResponseFields.flow.value
    // An empty map means there are no uploads to await, and the form values go out unchanged.
    val finishedFormValueList = if (pendingDeferredByFieldUuid.isEmpty()) {
        formValueList
    } else {
        var errorCount = 0
        formValueList.map { formFieldValue ->
            when (formFieldValue) {
                is AttachmentMessageTemplateFieldValue -> {
                    // getValue requires an entry for each attachment field id. Example: three
                    // uploads with one Left keep two medias and set errorCount to 1.
                    val medias = pendingDeferredByFieldUuid.getValue(formFieldValue.id)
                        .awaitAll()
                        .mapNotNull { result ->
                            when (result) {
                                is EitherRight -> result.value.toMedia()
                                is EitherLeft -> {
                                    errorCount++
                                    null
                                }
                            }
                        }
                    formFieldValue.copy(medias = medias)
                }
                else -> formFieldValue
            }
        }
            .also {
                // This is checked only after every field is mapped, so each attachment field's
                // uploads are awaited first. The return exits sendResponseDrafts because also and
                // map are inline.
                if (errorCount > 0) {
                    errorMessagesFlow.emit(R.string.message_template_screen_unknown_error)
                    return
                }
            }
    }
    // A new random requestId is made on each call, so repeating a send uses a different id.
    val request = ReplyToMessageTemplateRequest(
        text = text,
        conversationId = conversationId,
        requestId = UUID.randomUUID(),
        formResponse = finishedFormValueList,
        priority = priority.flow.value,
    )
    when (val response = replyToMessageTemplate.execute(request)) {
        is EitherRight -> {
            formIdFlow.value.fold(
                whenNone = { },
                whenSome = { formId ->
                    analytics.recordSend(
                        conversationId = conversationId,
                        formId = formId,
                    )
                },
            )
            yesEventsFlow.emit(Unit)
        }
        is EitherLeft -> handleError(response.value)
    }
}
