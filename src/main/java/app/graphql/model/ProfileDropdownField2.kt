/*
 * Holds one dropdown profile field and satisfies both the ProfileDropdownFieldValue and
 * ProfileFieldEntry interfaces with the same thirteen constructor values. Its option lists are
 * mutable ArrayLists, whose equals and hashCode work on the elements in order, so equality and
 * hash here depend on what the lists contain at the time of the call. Validation rules come as a
 * nested ValidationRules5 value and are compared through that value's own equals.
 */
package app.graphql.model

import app.graphql.model.ProfileDropdownFieldValue as FormField

import app.api.fragment.ProfileFieldEntry
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import java.util.ArrayList

class ProfileDropdownField2(
    override val typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: ArrayList<Any?>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    override val validationRules: ValidationRules5,
    override val id: String,
    override val options: ArrayList<Any?>,
    override val selectedOptions: ArrayList<Any?>,
) : FormField,
    ProfileFieldEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDropdownField2) return false
        if (typename != other.typename) return false
        if (fieldId != other.fieldId) return false
        if (label != other.label) return false
        // Lists are compared element by element in order, so the same options in a different order
        // make two fields unequal.
        if (labelOptions != other.labelOptions) return false
        if (visibility != other.visibility) return false
        if (isSynced != other.isSynced) return false
        if (isEditable != other.isEditable) return false
        if (isRemovable != other.isRemovable) return false
        if (isRequired != other.isRequired) return false
        if (validationRules != other.validationRules) return false
        if (id != other.id) return false
        if (options != other.options) return false
        if (selectedOptions != other.selectedOptions) return false
        return true
    }

    /**
     * Three lists feed this hash, so any of them changed after the object is stored in a
     * hash-based set, or used as a map key, moves it to a different bucket; keep the lists
     * unchanged while the object is stored that way.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += fieldId.hashCode()
        result *= 31
        // A null label hashes to 0 here.
        result += label.hashCode()
        result *= 31
        result += labelOptions.hashCode()
        result *= 31
        result += visibility.hashCode()
        result *= 31
        // Boolean.hashCode() gives 1231 for true and 1237 for false, following java.lang.Boolean.
        result += isSynced.hashCode()
        result *= 31
        result += isEditable.hashCode()
        result *= 31
        result += isRemovable.hashCode()
        result *= 31
        result += isRequired.hashCode()
        result *= 31
        result += validationRules.hashCode()
        result *= 31
        result += id.hashCode()
        result *= 31
        result += options.hashCode()
        result *= 31
        result += selectedOptions.hashCode()
        return result
    }

    override fun toString(): String = "ProfileDropdownFieldField(__typename=${typename}, fieldId=${fieldId}, label=${label}, labelOptions=${labelOptions}, visibility=${visibility}, isSynced=${isSynced}, isEditable=${isEditable}, isRemovable=${isRemovable}, isRequired=${isRequired}, validationRules=${validationRules}, id=${id}, options=${options}, selectedOptions=${selectedOptions})"
}
