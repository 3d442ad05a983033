/*
 * Saves a spinner answer by copying the stored field row with the template name and a selected
 * option, inserting it, then inserting the caller's form field record.
 */
package com.melvedor.drarolio.templatemessage.data

import app.form.SpinnerMessageTemplateValue
import daos.TemplateFieldDao as FieldDao
import daos.TemplateFormFieldDao as FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addSpinnerFormFieldValue(
    spinnerMessageTemplateValue: SpinnerMessageTemplateValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    val oldTemplateField = getFieldById(spinnerMessageTemplateValue.id)
    // Unlike the radio path, the selected option here comes from the second element of the value's
    // pair, cast to a nullable Int.
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            selectedOption = spinnerMessageTemplateValue.selectedOption.second as Int?
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
