/*
 * Saves a check box answer: the stored field row is the base, its template name and options are
 * replaced, and the result is written back before the caller's form field record is inserted.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.CheckBoxMessageTemplateFieldValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addCheckBoxFormFieldValue(
    checkBoxMessageTemplateFieldValue: CheckBoxMessageTemplateFieldValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    // The answer's id picks the stored row, and every column other than templateName and options
    // carries over unchanged.
    val oldTemplateField = getFieldById(checkBoxMessageTemplateFieldValue.id)
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            options = checkBoxMessageTemplateFieldValue.options
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
