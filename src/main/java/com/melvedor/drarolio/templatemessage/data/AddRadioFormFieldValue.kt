package com.melvedor.drarolio.templatemessage.data

import app.form.RadioMessageTemplateFieldValue
import app.templatemessage.form.FieldDao
import app.templatemessage.form.FormFieldDao
import app.templatemessage.form.FormFieldEntity

suspend fun FieldDao.addRadioFormFieldValue(
    radioMessageTemplateFieldValue: RadioMessageTemplateFieldValue,
    templateName: String,
    formFieldDao: FormFieldDao,
    formFieldEntity: FormFieldEntity
) {
    val oldTemplateField = getFieldById(radioMessageTemplateFieldValue.id)
    // selectedOption.second must be an Int or null; any other type makes the as Int? cast throw
    // ClassCastException.
    val localSentTemplateField =
        oldTemplateField.copy(
            templateName = templateName,
            selectedOption = radioMessageTemplateFieldValue.selectedOption.second as Int?
        )
    insert(localSentTemplateField)
    formFieldDao.insert(formFieldEntity)
}
