/*
 * Saves a label answer: the stored field row is copied with the template name set and its label
 * taken from the value's title, then written, followed by the caller's form field record.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.LabelMessageTemplateFieldValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addLabelFormFieldValue(
    fieldValue: LabelMessageTemplateFieldValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    // Only templateName and label change, and every other column comes from this row.
    val oldTemplateField = getFieldById(fieldValue.id)
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            label = fieldValue.title
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
