/*
 * Models a phone-number profile field that satisfies both ProfileField and PhoneProfileField. Most
 * constructor values override interface members directly. Three members are adapted through
 * getters: the validation rules object serves as the country, the placeholder as the subtitle, and
 * phoneNumber as the phone. Equality and hashing walk all thirteen constructor fields in
 * declaration order, so they stay consistent with each other.
 */
package app.graphql.model

import app.api.fragment.Country
import app.api.fragment.PhoneProfileField
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber

class ProfilePhoneField(
    val typename: String,
    override val fieldId: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val visibility: ProfileFieldVisibility,
    override val isSynced: Boolean,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isRequired: Boolean,
    val validationRules: RegexValidationRules,
    override val id: String,
    val phoneNumber: PhoneNumber?,
    val placeholder: String?
) : ProfileField, PhoneProfileField {
    /**
     * Returns the validation rules object itself, so reading country and reading validationRules
     * give the same instance.
     */
    override val country: Country
        get() = validationRules

    /**
     * Maps placeholder to subtitle, so a field without a placeholder reports a null subtitle.
     */
    override val subtitle: String?
        get() = placeholder

    /**
     * Exposes the stored phoneNumber unchanged, null included.
     */
    override val phone: PhoneNumber?
        get() = phoneNumber

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ProfilePhoneField) {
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
        if (this.isSynced != other.isSynced) {
            return false
        }
        if (this.isEditable != other.isEditable) {
            return false
        }
        if (this.isRemovable != other.isRemovable) {
            return false
        }
        if (this.isRequired != other.isRequired) {
            return false
        }
        // Uses RegexValidationRules' own equals, so how rules compare depends on that class.
        if (this.validationRules != other.validationRules) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.phoneNumber != other.phoneNumber) {
            return false
        }
        return this.placeholder == other.placeholder
    }

    override fun hashCode(): Int {
        // Seeds with typename, then for each later field multiplies by 31 and adds its hash. Null
        // label, phoneNumber or placeholder add 0, and the Boolean flags add their own hashCode.
        var result = typename.hashCode()
        result = result * 31 + fieldId.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + labelOptions.hashCode()
        result = result * 31 + visibility.hashCode()
        result = result * 31 + isSynced.hashCode()
        result = result * 31 + isEditable.hashCode()
        result = result * 31 + isRemovable.hashCode()
        result = result * 31 + isRequired.hashCode()
        result = result * 31 + validationRules.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + (placeholder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Printed under the label ProfilePhoneFieldField, listing every constructor field
        // including nulls.
        return "ProfilePhoneFieldField(__typename=" + typename +
                ", fieldId=" + fieldId +
                ", label=" + label +
                ", labelOptions=" + labelOptions +
                ", visibility=" + visibility +
                ", isSynced=" + isSynced +
                ", isEditable=" + isEditable +
                ", isRemovable=" + isRemovable +
                ", isRequired=" + isRequired +
                ", validationRules=" + validationRules +
                ", id=" + id +
                ", phoneNumber=" + phoneNumber +
                ", placeholder=" + placeholder + ")"
    }
}
