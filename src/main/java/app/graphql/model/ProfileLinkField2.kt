/*
 * Describes a profile field that holds a link, exposing it as both a FormField and a
 * ProfileFieldEntry. Next to the shared field flags and validation rules, it carries the link's
 * own id, the current url and a placeholder.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

data class ProfileLinkField2(
    val typename: String,
    val fieldId: String,
    val label: String?,
    val labelOptions: List<String>,
    val visibility: ProfileFieldVisibility,
    val isSynced: Boolean,
    val isEditable: Boolean,
    val isRemovable: Boolean,
    val isRequired: Boolean,
    val validationRules: ProfileFieldValidationRules,
    val id: String,
    val url: String?,
    val placeholder: String?,
) : FormField, ProfileFieldEntry {
    /**
     * Both url and placeholder may be null and then print as "null"; the printed name is
     * "ProfileLinkFieldField".
     */
    override fun toString(): String =
        "ProfileLinkFieldField(__typename=$typename, fieldId=$fieldId, label=$label, labelOptions=$labelOptions" +
            ", visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable" +
            ", isRequired=$isRequired, validationRules=$validationRules, id=$id, url=$url, placeholder=$placeholder)"
}
