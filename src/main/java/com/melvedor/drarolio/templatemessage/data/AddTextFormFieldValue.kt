/*
 * Saves a text answer by copying the stored field row with the template name and entered text
 * replaced, then inserting the copy and afterwards the given form field record.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.TextMessageTemplateValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addTextFormFieldValue(
    textMessageTemplateValue: TextMessageTemplateValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    val oldTemplateField = getFieldById(textMessageTemplateValue.id)
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            textValue = textMessageTemplateValue.text
        )
    // The two writes are sequential calls, so if this insert throws, the form field record on the
    // next line is never inserted.
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
