/*
 * Builds a form with its request and optional response from the local database, running
 * independent DAO reads concurrently inside coroutineScope. getFormWithRequestResponse starts the
 * response-type query alongside getFormWithFields, which runs three reads of its own in parallel.
 * It then maps field entities through the repository's mapper and drops any that map to null. A
 * failure in any child read cancels its siblings and propagates to the caller.
 */
package com.melvedor.drarolio.templatemessage.data

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.form.MessageTemplateRequest
import app.form.MessageTemplateResponse

// Loads the form together with its request fields and its response fields, in that order.
suspend fun getFormWithFields(syncHandler: MessageTemplateRepository2, formId: String) = coroutineScope {

            val db = syncHandler.database.instance
            val formDao = db.messageTemplateFormDao()
            val formFieldDao = db.formFieldDao()

            val formJob = async { formDao.fetchForm(formId) }
            val requestFieldsJob = async { formFieldDao.fetchRequestFields(formId) }
            val responseFieldsJob = async { formFieldDao.fetchResponseFields(formId) }

            // All three reads are started before the first await, so they overlap; awaiting in
            // sequence only fixes each result's position in the Triple.
            Triple(formJob.await(), requestFieldsJob.await(), responseFieldsJob.await())
        }

suspend fun getFormWithRequestResponse(syncHandler: MessageTemplateRepository2, formId: String) = coroutineScope {

            val db = syncHandler.database.instance
            val formTypeDao = db.formTypeDao()
            val attachmentDao = db.attachmentDao()
            val mapper = syncHandler.mapper

            val responseJob = async { formTypeDao.fetchResponseType(formId) }
            val formWithFieldsJob = async { getFormWithFields(syncHandler, formId) }

            val (form, requestFields, responseFields) = formWithFieldsJob.await()

            val request = MessageTemplateRequest(requestFields.mapNotNull {
                mapper.mapField(it, attachmentDao)
            })

            val responseTypeEntity = responseJob.await()

            // Without a response type, the already-loaded response fields are discarded unmapped
            // and the third element is null.
            if (responseTypeEntity == null) {
                return@coroutineScope Triple(
                    form,
                    request,
                    null
                )
            }

            // Response fields are mapped only once a response type exists.
            val rules = responseFields.mapNotNull {
                mapper.mapField(it, attachmentDao)
            }

            val response = MessageTemplateResponse(
                type = responseTypeEntity.responseType,
                acknowledged = responseTypeEntity.acknowledged,
                affirmative = responseTypeEntity.affirmative,
                fields = rules
            )

            Triple(form, request, response)
        }
