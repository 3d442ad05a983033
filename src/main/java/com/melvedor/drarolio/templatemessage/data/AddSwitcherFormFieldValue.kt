/*
 * Saves a switch answer by copying the stored field row with the template name and the on/off
 * state as its boolean value, writing that row, and then writing the supplied form field record.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.SwitcherMessageTemplateValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addSwitcherFormFieldValue(
    switcherMessageTemplateValue: SwitcherMessageTemplateValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    // The value's id selects the base row, and its remaining columns are kept as stored.
    val oldTemplateField = getFieldById(switcherMessageTemplateValue.id)
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            booleanValue = switcherMessageTemplateValue.state
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
