package com.melvedor.drarolio.ui.templatemessage

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.R
import com.melvedor.drarolio.templatemessage.AcknowledgeMessageTemplate
import com.melvedor.drarolio.templatemessage.ReplyNoToMessageTemplate
import com.melvedor.drarolio.templatemessage.ReplyYesToMessageTemplate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.form.ValidatableRule
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ui.base.DialogManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import arrow.core.Option
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.templatemessage.ReplyToMessageTemplate
import kotlinx.coroutines.coroutineScope
import params.ReplyInput
import app.core.result.OptionSome
import com.melvedor.drarolio.common.MessageId

/** The request title under the names the form collectors read and set it by. */
internal val MessageTemplateVM.requestTitle2: String
    get() = requestTitle

internal var MessageTemplateVM.requestTitleProperty: String
    get() = requestTitle
    set(value) {
        requestTitle = value
    }

/** A template call failed: the error is logged and the screen shows the generic error message. */
internal suspend fun MessageTemplateVM.emitError(error: Any?) {
    logger.error("Message template call failed: $error")
    errorMessagesFlow.emit(R.string.error_generic)
}

/** The yes/no replies and the acknowledgement under the call names the template steps use. */
suspend fun ReplyYesToMessageTemplate.execute(messageId: Int, chatId: String) = replyYes(messageId, chatId)

suspend fun ReplyNoToMessageTemplate.execute(messageId: Int, chatId: String) = replyNo(messageId, chatId)

suspend operator fun AcknowledgeMessageTemplate.invoke(orderId: String, medRequestId: Int) =
    acknowledge(medRequestId, orderId)

/** A reply to template message [messageId] was sent: reported as a template response. */
fun AnalyticsEventLogger.trackTemplateReply(messageId: Int, formId: String) = logTemplateResponseSent(messageId, formId)

fun AnalyticsEventLogger.trackAcknowledgement(medRequestId: Int, formId: String) = logTemplateResponseSent(medRequestId, formId)

/** emit called with an explicit continuation, as the decompiled continuation classes resume it. */
internal fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)

/** Runs every request field's rules (each field shows its own error) and tells whether all of them passed. */
internal fun MessageTemplateVM.isRequestFormValid(): Boolean {
    val rules = requestFields.value.filterIsInstance<ValidatableRule>()
    rules.forEach(ValidateRequestForm)
    return rules.all(RequestFormValid)
}

/** The same check over the response form's fields. */
internal fun MessageTemplateVM.isResponseFormValid(): Boolean {
    val rules = responseFields.value.filterIsInstance<ValidatableRule>()
    rules.forEach(ValidateResponseForm)
    return rules.all(ResponseFormValid)
}

/** The nav controller of the template screen's nav host, for the template step fragments. */
internal val Fragment.navController: NavController
    get() = findNavController()

/** The send step's request: the form is sent as [MessageTemplateVM.send] does. */
internal fun MessageTemplateVM.sendRequest() = send()

/** The respond button of a received template was pressed: reported to analytics. */
internal fun MessageTemplateVM.templateMessageRespondButtonPressed() {
    viewModelScope.launch { respondToTemplateMessage() }
}

/** A confirm dialog whose positive button runs [onConfirm]; the negative button only closes it. */
internal fun DialogManager.showConfirmDialog(
    owner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    onConfirm: () -> Any?,
) = showConfirmDialog(owner, title, message, positiveText, negativeText, whenPositiveClick = { onConfirm() })

/** Answers the received template message with yes, under the lock (nothing is sent without a chat and a message). */
internal fun MessageTemplateVM.replyYesToRequest() {
    val chatId = chatIdFlow.value.getOrNull()
    val messageId = (pendingSelectionFlow.value as? OptionSome<MessageId>)?.value
    if (chatId == null || messageId == null) {
        logger.warn("chatId or messageId is required but was missing")
        return
    }
    viewModelScope.launch { ReplyYesToRequestLocked(this@replyYesToRequest, chatId.rawValue, messageId.rawValue)() }
}

/** Answers the received template message with no, the same way. */
internal fun MessageTemplateVM.replyNoToRequest() {
    val chatId = chatIdFlow.value.getOrNull()
    val messageId = (pendingSelectionFlow.value as? OptionSome<MessageId>)?.value
    if (chatId == null || messageId == null) {
        logger.warn("chatId or messageId is required but was missing")
        return
    }
    viewModelScope.launch { ReplyNoToRequestLocked(this@replyNoToRequest, chatId.rawValue, messageId.rawValue).invoke() }
}

/** Sends the reply to a template message, under the call name the response step uses. */
suspend fun ReplyToMessageTemplate.execute(input: ReplyInput) = reply(input)

/** Starts every pending upload of the form and waits for them; the results are keyed by field id. */
internal suspend fun MessageTemplateVM.getAllDeferredMedias() = coroutineScope { startMediaUploads(this) }

/** A template response was sent for message [conversationId]. */
fun AnalyticsEventLogger.recordSend(conversationId: Int, formId: FormId) = logTemplateResponseSent(conversationId, formId.rawValue)

/** Option.fold under the parameter names the template steps use. */
internal inline fun <A, R> Option<A>.fold(whenNone: () -> R, whenSome: (A) -> R): R = fold(whenNone, whenSome)

/** A view model state flow read through the holder name the response step uses: the flow itself. */
internal val <T> StateFlow<T>.flow: StateFlow<T>
    get() = this

/** Clears the response form's values, as the reset menu of the unread details screen asks. */
internal fun MessageTemplateVM.resetResponseFields() = ReviewResponseFieldsReset(this)()

/** A dialog the user closes only by confirming or cancelling, under the parameter names the menus use. */
internal fun DialogManager.showCancelableDialog(
    context: LifecycleOwner,
    title: String,
    message: String,
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit,
) = showCancelableDialog(context, title, message, positiveButtonAction, negativeButtonAction)
