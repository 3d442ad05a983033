/*
 * Holds a URL profile field and adapts it to UrlProfileField. The shared field properties override
 * both interfaces directly, while caption and hint are derived from validationRules and
 * placeholder. All properties are vals, so the derived getters always reflect the constructor
 * arguments.
 */
package app.graphql.model

import app.api.fragment.Caption
import app.api.fragment.UrlProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import java.util.ArrayList

data class ProfileLinkField(

    val __typename: String,

    override val fieldId: String,

    override val label: String?,

    override val labelOptions: List<String>,

    override val visibility: ProfileFieldVisibility,

    override val isSynced: Boolean,

    override val isEditable: Boolean,

    override val isRemovable: Boolean,

    override val isRequired: Boolean,

    val validationRules: ValidationRulesWithRegexData,

    override val id: String,

    override val url: String?,

    // Example placeholder string when field is blank.
    val placeholder: String?

) : ProfileField, UrlProfileField {

    /**
     * Caption is served by the regex validation rules object itself, so
     * ValidationRulesWithRegexData must satisfy Caption.
     */
    override val caption: Caption
        get() = validationRules

    // Example placeholder string when field is blank.
    override val hint: String?
        get() = placeholder

    /**
     * Lists every property under the label ProfileLinkFieldField.
     */
    override fun toString(): String =
        "ProfileLinkFieldField(__typename=${__typename}, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, url=$url, placeholder=$placeholder)"
}
