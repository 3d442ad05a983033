/*
 * Describes a profile field as a ProfileDateFieldType. It has an id, an optional label, label
 * options, a visibility setting, four boolean flags and its validation rules. Equality compares
 * all ten fields in declaration order, and hashCode folds the same fields the same way, so equal
 * objects always hash alike.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

class OtherField3(
    val typename: String,
    val fieldId: String,
    val label: String?,
    val labelOptions: ArrayList<Any?>,
    val visibility: ProfileFieldVisibility,
    val synced: Boolean,
    val editable: Boolean,
    val removable: Boolean,
    val required: Boolean,
    val validationRules: FieldValidationRules
) : ProfileDateFieldType {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is OtherField3) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.fieldId != other.fieldId) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.labelOptions != other.labelOptions) {
            return false
        }
        if (this.visibility != other.visibility) {
            return false
        }
        if (this.synced != other.synced) {
            return false
        }
        if (this.editable != other.editable) {
            return false
        }
        if (this.removable != other.removable) {
            return false
        }
        if (this.required != other.required) {
            return false
        }
        // Delegates to FieldValidationRules.equals, which compares typename and regex.
        return this.validationRules == other.validationRules
    }

    override fun hashCode(): Int {
        // Starts from typename and multiplies by 31 before each further field; a null label adds
        // 0, and each Boolean adds its own hashCode.
        var result = typename.hashCode()
        result = result * 31 + fieldId.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + labelOptions.hashCode()
        result = result * 31 + visibility.hashCode()
        result = result * 31 + synced.hashCode()
        result = result * 31 + editable.hashCode()
        result = result * 31 + removable.hashCode()
        result = result * 31 + required.hashCode()
        result = result * 31 + validationRules.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed keys isSynced, isEditable, isRemovable and isRequired stand for the
        // properties synced, editable, removable and required.
        return "OtherField(__typename=" + typename + ", fieldId=" + fieldId + ", label=" + label + ", labelOptions=" + labelOptions + ", visibility=" + visibility + ", isSynced=" + synced + ", isEditable=" + editable + ", isRemovable=" + removable + ", isRequired=" + required + ", validationRules=" + validationRules + ")"
    }
}
