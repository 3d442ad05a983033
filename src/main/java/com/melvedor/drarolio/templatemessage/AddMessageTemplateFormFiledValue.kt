/*
 * Stores values for one field of a message template form and reports the outcome as Either of
 * Throwable or Done. Unlike the sibling classes, the raw Throwable is returned without conversion,
 * and it is logged before being handed back.
 */
package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import common.Done
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import errors.leftOf
import logging.ErrorLogger
import logging.Logger
import params.AddFormFieldValueInput
import kotlin.coroutines.cancellation.CancellationException

class AddMessageTemplateFormFiledValue(
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    suspend fun addFormFieldValue(input: AddFormFieldValueInput): Either<Throwable, Done> {
        val result: Either<Throwable, Done> = try {
            repository.addMessageTemplateFormFieldValue(
                input.formId,
                input.chatId,
                input.fieldId,
                input.values,
            )
            // Reached only when the repository call returned normally, and whatever that call
            // returns is discarded.
            EitherRight(Done)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            leftOf(e, e)
        }
        if (result is EitherLeft) {
            (logger as ErrorLogger).logError(result.value)
        }
        return result
    }
}
