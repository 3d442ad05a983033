/*
 * Saves a radio answer by copying the stored field row with the template name and the picked
 * option's position, writing it, and then inserting the supplied form field record through the
 * second DAO.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.RadioMessageTemplateFieldValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addRadioFormFieldValue(
    radioMessageTemplateFieldValue: RadioMessageTemplateFieldValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    // The value's id chooses the base row, and only its template name and selected option are
    // changed.
    val oldTemplateField = getFieldById(radioMessageTemplateFieldValue.id)
    // The pair is (position, text) of the picked option; the row keeps the position.
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            selectedOption = radioMessageTemplateFieldValue.selectedOption.first
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
