package com.melvedor.drarolio.templatemessage.data

import app.api.errors.ApiErrorMappers
import app.api.model.ApiError
import app.api.model.AppError
import app.bridge.DelegatingHandler
import app.form.CheckBoxMessageTemplateFieldValue
import app.form.MessageTemplateForm
import app.form.DatePickerMessageTemplateFieldValue
import app.form.LabelMessageTemplateFieldValue
import app.form.RadioMessageTemplateFieldValue
import app.form.SpinnerMessageTemplateValue
import app.form.SwitcherMessageTemplateValue
import app.form.TextMessageTemplateValue
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import daos.TemplateFieldDao
import daos.TemplateFormFieldDao
import storage.DatabaseHolder
import transaction.TransactionRunner
import java.time.LocalDate
import com.melvedor.drarolio.templatemessage.mappers.formMapperOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The names the template repository uses for the auth database, its transaction runner and the
 * template DAOs, mapped onto what [AuthDatabase] and [DatabaseHolder] call them.
 */
internal val DatabaseHolder.target: AuthDatabase get() = database
internal val DatabaseHolder.transactor: TransactionRunner get() = transactionRunner

internal fun AuthDatabase.formDao() = messageTemplateDao()
internal fun AuthDatabase.formFieldDao() = templateOptionDao()
internal fun AuthDatabase.formTypeDao() = templateResponseDao()
internal fun AuthDatabase.fieldDao() = templateFieldDao()
internal fun AuthDatabase.entityDao() = messageTemplateDao()
internal val MessageTemplateRepository2.messageTemplateRemoteDataSource get() = remoteDataSource
internal fun AuthDatabase.messageDao() = messageWithSenderDao()

/** The app error a failed template call gives its callers: the API error's message. */
internal fun ApiErrorMappers.toAppError(error: ApiError) = AppError(error.message)

/**
 * Keys of the template repository's re-read signals: one for the forms of every chat, one per
 * form. [get] gives the signals sent under a key; the repository sends them when it has written
 * a form (a favourite flag or an update from the server), so open streams read the form again.
 */
internal const val resendActiveForms = "resend_active_forms"
internal fun resendFormAccess(formId: String) = "resend_form_access:$formId"

private val resendSignals = MutableSharedFlow<String>(extraBufferCapacity = 64)

internal fun DelegatingHandler.get(key: String): Flow<Unit> = resendSignals.filter { it == key }.map { }

internal fun resend(formId: String) {
    resendSignals.tryEmit(resendActiveForms)
    resendSignals.tryEmit(resendFormAccess(formId))
}

/**
 * The stored forms of the chat: the templates the server offers in it once fetched, else those its
 * template messages point at (a message links its form by its template id), each read with its
 * request and response. A failed read gives a failure.
 */
internal fun MessageTemplateRepository2.formsFromDB(chatId: String): Flow<Result<List<MessageTemplateForm>>> = flow {
    val db = database.target
    emit(runCatching { (templateIdsOfChat[chatId] ?: db.entityDao().formIdsForChat(chatId)).map { mapper.formMapperOf(db).map(json, it) } })
}

/** The stored form with its request and response; a failure when it cannot be read. */
internal fun MessageTemplateRepository2.formFromDB(formId: String): Flow<Result<MessageTemplateForm>> = flow {
    emit(runCatching { mapper.formMapperOf(database.target).map(json, formId) })
}

/**
 * The form row copied under another form id; the request type the copy is made for is kept as its
 * request title, the only request column a form row has.
 */
internal fun MessageTemplateFormEntity.copy(formId: String = this.formId, requestType: String? = requestTitle) =
    MessageTemplateFormEntity(formId, formTitle, requestType, description, disclaimer, status, metadata, favorite)

/**
 * A stored field row copied under a new field id ([templateName]) with the value the user gave:
 * a text, a label, the checked checkbox options, a switch state, a picked date or option.
 */
internal fun MessageTemplateFieldEntity.copy(
    templateName: String,
    textValue: String? = text,
    label: String = title,
    options: List<CheckboxItem>? = null,
    booleanValue: Boolean? = state,
    datePicker: LocalDate? = date,
    selectedOption: Int? = this.selectedOption,
) = copy(
    id = templateName,
    text = textValue,
    title = label,
    checkboxOptions = options?.filter { it.checked }?.map { it.text } ?: checkboxOptions,
    state = booleanValue,
    date = datePicker,
    selectedOption = selectedOption,
)

internal suspend fun TemplateFieldDao.saveLabelField(
    value: LabelMessageTemplateFieldValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addLabelFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveTextField(
    value: TextMessageTemplateValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addTextFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveCheckBoxField(
    value: CheckBoxMessageTemplateFieldValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addCheckBoxFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveSwitcherField(
    value: SwitcherMessageTemplateValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addSwitcherFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveRadioField(
    value: RadioMessageTemplateFieldValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addRadioFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveSpinnerField(
    value: SpinnerMessageTemplateValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addSpinnerFormFieldValue(value, fieldId, formFieldDao, link)

internal suspend fun TemplateFieldDao.saveDatePickerField(
    value: DatePickerMessageTemplateFieldValue, fieldId: String, formFieldDao: TemplateFormFieldDao, link: FormFieldEntity,
) = addDatePickerFormFieldValue(value, fieldId, formFieldDao, link)
