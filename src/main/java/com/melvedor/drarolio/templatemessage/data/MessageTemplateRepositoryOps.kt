package com.melvedor.drarolio.templatemessage.data

import app.form.CheckBoxMessageTemplateFieldValue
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
