package app.templatemessage.form

import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

/** Links a field to a form, with the field's [position] within that form. */
data class FormFieldEntity(
    val formId: String,
    val fieldId: String,
    val templateType: MessageTemplateType,
    val position: Int,
) {
    /**
     * This overrides the data-class default, so the text shows MessageTemplateFormFieldEntity
     * instead of FormFieldEntity.
     */
    override fun toString(): String =
        "MessageTemplateFormFieldEntity(formId=$formId, fieldId=$fieldId, templateType=$templateType, position=$position)"
}
