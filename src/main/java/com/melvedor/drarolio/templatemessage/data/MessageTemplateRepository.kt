/*
 * Reads and copies message template forms through the DAOs and transactor that the database holder
 * exposes. getFormWithFields runs two queries in parallel and returns the form together with its
 * request-field links. addMessageTemplateFormFieldValue first copies the form and its form type
 * under templateId, setting a new requestType on the form. Then, inside one transaction, it writes
 * a new field row and a form-field link for each submitted value, with each write in its own child
 * coroutine. New fields get random UUID ids, and their positions follow the order of the input
 * list.
 */
package com.melvedor.drarolio.templatemessage.data

import app.model.message.AttachmentEntity
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import storage.DatabaseHolder as MultiDispatcher
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.templatemessage.form.FormFieldEntity
import app.form.AttachmentMessageTemplateFieldValue
import app.form.CheckBoxMessageTemplateFieldValue
import app.form.DatePickerMessageTemplateFieldValue
import app.form.LabelMessageTemplateFieldValue
import app.form.RadioMessageTemplateFieldValue
import app.form.SpinnerMessageTemplateValue
import app.form.SwitcherMessageTemplateValue
import app.form.TextMessageTemplateValue
import app.form.ValidationTarget

class MessageTemplateRepository(internal val database: MultiDispatcher) {

    /**
     * Loads a form and its request fields concurrently.
     */
    suspend fun getFormWithFields(formId: String) = coroutineScope {
        // Both DAOs are fetched before the async blocks so the two queries can run at the same
        // time. coroutineScope waits for both and fails if either query fails.
        val formDao = database.target.formDao()
        val formFieldDao = database.target.formFieldDao()
        val form = async { formDao.getForm(formId) }
        val requestFields = async { formFieldDao.getRequestFields(formId) }
        // The result is a Pair whose first value is the form and whose second value is its request
        // fields.
        form.await() to requestFields.await()
    }

    /**
     * Copies a form, its type, and all fields into the database under a new formId.
     */
    suspend fun addMessageTemplateFormFieldValue(
        formId: String,
        templateId: String,
        requestType: String,
        fieldValues: List<ValidationTarget>,
    ) = coroutineScope {
        // 1) Copy form
        val formDao = database.target.formDao()
        // The source form is read by the old formId. Only formId and requestType change in the
        // inserted copy, so every other column carries over unchanged.
        val oldForm = formDao.getForm(formId)
        formDao.insert(
            oldForm.copy(
                formId = templateId,
                requestType = requestType
            )
        )

        // 2) Copy form type
        val formTypeDao = database.target.formTypeDao()
        // The form type is read by the old formId and copied under templateId, so the new form
        // gets its own type row.
        val oldType = formTypeDao.getFormType(formId)
        formTypeDao.insert(
            oldType.copy(formId = templateId)
        )

        val fieldDao = database.target.fieldDao()
        val formFieldDao = database.target.formFieldDao()
        val attachmentDao = database.target.attachmentDao()

        // 3) transaction
        database.transactor.runInTransaction { coroutineScope {
            // Steps 1 and 2 above have already run by this point. Only the field rows and their
            // links are written inside the transaction.
            fieldValues.forEachIndexed { index, target ->
                val newFieldId = UUID.randomUUID().toString()
                // position is the index in fieldValues. For example, the third submitted value
                // gets position 2, which keeps the submitted order in the stored links.
                val link = FormFieldEntity(
                    formId = templateId,
                    fieldId = newFieldId,
                    templateType = MessageTemplateType.REQUEST,
                    position = index
                )
                // Each field type has its own save call, and each call receives both the new field
                // id and the link. A target that matches none of these branches writes no field
                // and no link.
                when (target) {
                    is LabelMessageTemplateFieldValue -> launch {
                        fieldDao.saveLabelField(target, newFieldId, formFieldDao, link)
                    }

                    is TextMessageTemplateValue -> launch {
                        fieldDao.saveTextField(target, newFieldId, formFieldDao, link)
                    }

                    is CheckBoxMessageTemplateFieldValue -> launch {
                        fieldDao.saveCheckBoxField(
                            target,
                            newFieldId,
                            formFieldDao,
                            link
                        )
                    }

                    is SwitcherMessageTemplateValue -> launch {
                        fieldDao.saveSwitcherField(target, newFieldId, formFieldDao, link)
                    }

                    is RadioMessageTemplateFieldValue -> launch {
                        fieldDao.saveRadioField(target, newFieldId, formFieldDao, link)
                    }

                    is SpinnerMessageTemplateValue -> launch {
                        fieldDao.saveSpinnerField(target, newFieldId, formFieldDao, link)
                    }

                    is DatePickerMessageTemplateFieldValue -> launch {
                        fieldDao.saveDatePickerField(
                            target,
                            newFieldId,
                            formFieldDao,
                            link
                        )
                    }

                    is AttachmentMessageTemplateFieldValue -> launch {
                        // The new row starts from the stored field looked up by target.id. Only
                        // its id and fileIds change.
                        val field = fieldDao.getFieldById(target.id)
                        // Copy medias
                        target.medias.map { media ->
                            AttachmentEntity(
                                id = media.id,
                                url = media.uri.toString(),
                                contentType = media.mimeType,
                                fileName = media.name
                            )
                        }.let { attachmentDao.insertAll(it) }

                        // fileIds holds the media ids. The attachments keep those same
                        // ids, so both the old and the new field point to the same attachment
                        // rows.
                        field.copy(
                            id = newFieldId,
                            fileIds = target.medias.map { it.id.toString() }
                        ).run {
                            // The field row is inserted before its form-field link, and both use
                            // newFieldId.
                            fieldDao.insert(this)
                            formFieldDao.insert(link)
                        }
                    }
                }
            }
        } }
    }

    /**
     * getDao reaches the converter through the holder's database property rather than through
     * target.
     */
    companion object {
        /** The database's ModelConverter, which the template form queries decode their columns through. */
        @JvmStatic
        fun getDao(repository: MessageTemplateRepository): app.model.ModelConverter =
            repository.database.database.getTypeConverter(app.model.ModelConverter::class)
    }
}
