/*
 * Saves a date picker answer by copying the stored field row with the template name and picked
 * date replaced, then inserting that copy and the given form field record in that order.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.DatePickerMessageTemplateFieldValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addDatePickerFormFieldValue(
    datePickerMessageTemplateField: DatePickerMessageTemplateFieldValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    val oldTemplateField = getFieldById(datePickerMessageTemplateField.id)
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            datePicker = datePickerMessageTemplateField.date
        )
    insert(localSentTemplateField)
    // The form field record is inserted exactly as the caller built it and is not derived from the
    // date.
    formFieldDao.insert(formFieldEntity)
}
