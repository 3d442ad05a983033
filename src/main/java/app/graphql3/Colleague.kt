/*
 * Describes a colleague as a value object: typename, optional role, work status and status text, a
 * required status and the name-and-avatar fragment fields. Equality, hashing and printing cover
 * all seven fields in constructor order, and two nullable fields count as equal when both are
 * null.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.UserStatus
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import app.graphql.fragment.NamePartsWithAvatarFields

class Colleague(
    val typename: String,
    val role: String?,
    val workStatus: WorkStatus?,
    val statusExpiryDate: String?,
    val statusDescription: String?,
    val status: UserStatus,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Colleague) return false

        if (typename != other.typename) return false
        if (role != other.role) return false
        if (workStatus != other.workStatus) return false
        if (statusExpiryDate != other.statusExpiryDate) return false
        if (statusDescription != other.statusDescription) return false
        if (status != other.status) return false
        if (namePartsWithAvatarUserFields != other.namePartsWithAvatarUserFields) return false

        return true
    }

    /**
     * Folds the seven fields in constructor order, multiplying by 31 before each addition. For
     * example, if every field hash were 0 except status with hash 1, the result would be 1 times
     * 31, that is 31, because only the last field's step follows status.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + (role?.hashCode() ?: 0)
        result = result * 31 + (workStatus?.hashCode() ?: 0)
        result = result * 31 + (statusExpiryDate?.hashCode() ?: 0)
        result = result * 31 + (statusDescription?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        result = result * 31 + namePartsWithAvatarUserFields.hashCode()
        return result
    }

    override fun toString(): String = "Colleague(__typename=$typename, role=$role, workStatus=$workStatus, " +
        "statusExpiryDate=$statusExpiryDate, statusDescription=$statusDescription, status=$status, " +
        "namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
}
