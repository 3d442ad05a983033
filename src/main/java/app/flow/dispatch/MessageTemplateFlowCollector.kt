/*
 * Turns each upstream value into what the message template screen shows next, and passes it to
 * downstream; kind selects one fixed conversion for the collector's whole life. Kind 0 unwraps a
 * Result2 into a form, or reports the error to the view model and sends null. Kind 1 builds the
 * request field list with a title entry in front. Kind 2 maps validation rules to form values. Any
 * other kind takes a form with its rules and sends either one response-summary value or the mapped
 * rules.
 */
package app.flow.dispatch

import app.api.errors.DateFormatter
import app.api.model.AppError3
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.form.MessageTemplateForm
import app.form.RequestTitle
import app.form.TextMessageTemplateValue
import app.form.ValidationRule
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import com.melvedor.drarolio.ui.templatemessage.emitError
import com.melvedor.drarolio.ui.templatemessage.requestTitle2
import kotlinx.coroutines.flow.FlowCollector

class MessageTemplateFlowCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: MessageTemplateVM,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, and the same holds for
                // the casts in the other branches.
                val result = value as Result2<*, *>
                val mapped = when (result) {
                    is EitherRight<*> -> result.value as MessageTemplateForm
                    is EitherLeft<*> -> {
                        // The error goes to the view model, and null is still sent so downstream
                        // sees that the load failed instead of getting nothing.
                        viewModel.emitError(result.value as AppError3)
                        null
                    }
                }
                downstream.emit(mapped)
            }

            1 -> {
                val form = value as MessageTemplateForm
                // The title entry is always first, then the form's request fields in their own
                // order; a form with no fields gives a one-item list.
                val updated = buildList {
                    addAll(
                        DateFormatter.listOf(
                            RequestTitle(
                                InputText(viewModel.requestTitle2, 6)
                            )
                        )
                    )
                    addAll(form.request.fields)
                }
                downstream.emit(updated)
            }

            2 -> {
                val rules = value as List<ValidationRule>
                // Rules for which mapFormField returns null are dropped, so an empty or
                // all-unmapped rule list sends an empty list.
                downstream.emit(rules.mapNotNull(viewModel::mapFormField))
            }

            else -> {
                val (form, rules) = value as Pair<MessageTemplateForm, List<ValidationRule>>
                val response = form.response
                // With no response nothing is mapped at all, even when rules exist.
                val formValues = if (response != null) {
                    when {
                        // Both parts must hold: a received status and an acknowledge or
                        // affirmation type. For example, a received text-type response falls
                        // through to the mapped rules.
                        viewModel.sendStatus.value == SendStatusConstants.RECEIVED && response.type.let {
                            it == MessageTemplateResponseType.ACKNOWLEDGE || it == MessageTemplateResponseType.AFFIRMATION
                        } -> DateFormatter.listOf(
                            TextMessageTemplateValue(
                                id = "0ddde73f-07df-49d7-80b0-fb5f63c853ae",
                                title = viewModel.context.getString(R.string.RequestDetails_MsgReceivedBy),
                                text = when {
                                    // Trace: AFFIRMATION with affirmative false takes the NoButton
                                    // text, while ACKNOWLEDGE with acknowledged false reaches the
                                    // ViewResponseButton fallback.
                                    response.type == MessageTemplateResponseType.ACKNOWLEDGE && response.acknowledged -> viewModel.context.getString(R.string.AckButton)
                                    response.type == MessageTemplateResponseType.AFFIRMATION && response.affirmative -> viewModel.context.getString(R.string.Yes)
                                    response.type == MessageTemplateResponseType.AFFIRMATION && !response.affirmative -> viewModel.context.getString(R.string.NoButton)
                                    else -> viewModel.context.getString(R.string.ViewResponseButton)
                                }
                            )
                        )

                        else -> rules.mapNotNull(viewModel::mapFormField)
                    }
                } else {
                    null
                }
                // orEmpty turns the no-response null into an empty list, so this branch never
                // sends null.
                downstream.emit(formValues.orEmpty())
            }
        }
    }
}
