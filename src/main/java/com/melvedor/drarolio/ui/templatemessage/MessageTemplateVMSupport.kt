package com.melvedor.drarolio.ui.templatemessage

import app.analytics.events.AnalyticsEventLogger
import app.form.MessageTemplateForm
import app.form.ValidationRule
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.MessageId
import logging.Logger

/** The fields the sender fills in. */
internal val MessageTemplateForm.requestFields: List<ValidationRule>
    get() = request.fields

/** The fields of the response form; empty when the template asks for no response form. */
internal val MessageTemplateForm.responseFields: List<ValidationRule>
    get() = response?.fields.orEmpty().filterIsInstance<ValidationRule>()

/** Logs a fault the screen cannot go on from. */
internal fun Logger.severe(message: String) = error(message)

/** The send button of the review step was pressed for [formId] at [priority]. */
internal fun AnalyticsEventLogger.sendTemplateMessagePressed(formId: FormId, priority: MessagePriority) {
    trackEvent("template_message_send_pressed", mapOf("template_id" to formId.rawValue, "priority" to priority.rawValue))
}

/** The reset-form alert was cancelled; nothing was cleared. */
internal fun AnalyticsEventLogger.trackMessageTemplateActivityResetFormAlertCancelPressedEvent(formId: FormId) {
    trackEvent("template_message_reset_form_cancel_pressed", mapOf("template_id" to formId.rawValue))
}

/** The reset-form alert was confirmed; the request fields were cleared. */
internal fun AnalyticsEventLogger.trackMessageTemplateActivityResetFormAlertConfirmPressedEvent(formId: FormId) {
    trackEvent("template_message_reset_form_confirm_pressed", mapOf("template_id" to formId.rawValue))
}

/** The respond button of a received template message was pressed. */
internal fun AnalyticsEventLogger.respondToTemplate(messageId: MessageId, formId: FormId) =
    logTemplateResponseRespondPressed(messageId.rawValue, formId.rawValue)
