/*
 * Models a text profile field, meaning the common field metadata plus an id, optional text and an
 * optional placeholder. Every property overrides ProfileTextFieldValue, so all of them are
 * reachable through that interface.
 */
package app.graphql.model

import app.graphql.model.ProfileTextFieldValue as FieldValue

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * labelOptions is an ArrayList of nullable Any rather than a list of strings, and validationRules
 * uses ValidationRules13, whose regex may be null.
 */
data class ProfileTextField3(
    override val __typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: ArrayList<Any?>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRules: ValidationRules13,
    override val id: String,
    override val text: String?,
    override val placeholder: String?,
) : FieldValue {
    /**
     * The printed name matches the one in ProfileTextFieldData, so log lines alone cannot tell the
     * two classes apart.
     */
    override fun toString(): String =
        "ProfileTextFieldField(__typename=$__typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, " +
            "visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, " +
            "isRequired=$isRequired, validationRules=$validationRules, id=$id, text=$text, placeholder=$placeholder)"
}
