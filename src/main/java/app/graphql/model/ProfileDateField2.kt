/*
 * Holds one date-typed profile field as an immutable value, exposed through ProfileFieldInfo and
 * ProfileFieldEntry. The properties mirror the common profile field shape plus a nullable
 * LocalDate and placeholder. Validation rules use ValidationRules9 under the local alias
 * DateFieldValidationRules.
 */
package app.graphql.model

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import java.util.ArrayList
import kotlinx.datetime.LocalDate
import app.graphql.model.ValidationRules9 as DateFieldValidationRules

data class ProfileDateField2(

    val __typename: String,

    val fieldId: String,

    val label: String?,

    val labelOptions: ArrayList<String>,

    val visibility: ProfileFieldVisibility,

    val isSynced: Boolean,

    val isEditable: Boolean,

    val isRemovable: Boolean,

    val isRequired: Boolean,

    val validationRules: DateFieldValidationRules,

    val id: String,

    val date: LocalDate?,

    val placeholder: String?

) : ProfileFieldInfo, ProfileFieldEntry {

    /**
     * Prints every property under the label ProfileDateFieldField instead of the class name.
     */
    override fun toString(): String =
        "ProfileDateFieldField(__typename=${__typename}, fieldId=$fieldId, label=$label, labelOptions=$labelOptions, visibility=$visibility, isSynced=$isSynced, isEditable=$isEditable, isRemovable=$isRemovable, isRequired=$isRequired, validationRules=$validationRules, id=$id, date=$date, placeholder=$placeholder)"
}
