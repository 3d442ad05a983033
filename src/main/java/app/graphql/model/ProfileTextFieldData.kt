/*
 * Models a text profile field with common metadata, an id, optional text and an optional
 * placeholder, exposed through the interface imported as TemplateListItemBindingBase.
 */
package app.graphql.model

import app.graphql.model.ProfileTextFieldBasics as TemplateListItemBindingBase

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * id, text and placeholder are not overrides, so code that holds only the interface cannot reach
 * them. validationRules is typed ValidationRulesWithRegex3 here.
 */
data class ProfileTextFieldData(
    override val __typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: ArrayList<Any?>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRules: ValidationRulesWithRegex3,
    val id: String,
    val text: String?,
    val placeholder: String?,
) : TemplateListItemBindingBase {
    /**
     * Prints the same ProfileTextFieldField name as ProfileTextField3, so a log line does not show
     * which class produced it.
     */
    override fun toString(): String =
        "ProfileTextFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, " +
            "visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, " +
            "isRequired=$isRequired, validationRules=$validationRules, id=$id, text=$text, placeholder=$placeholder)"
}
