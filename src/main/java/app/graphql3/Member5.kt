/*
 * Holds one chat member as parsed from a response: its __typename, chat privilege, optional work
 * status and the name-and-avatar user fragment. Equality, hashing and printing cover all four
 * fields, so members parsed twice from the same data compare equal.
 */
package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

class Member5(
    val typename: String,
    val privilege: ChatMemberPrivilege,
    val workStatus: WorkStatus?,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Member5) return false
        if (typename != other.typename) return false
        if (privilege != other.privilege) return false
        // Two members that both lack a work status compare equal on this field, since null equals
        // null.
        if (workStatus != other.workStatus) return false
        if (namePartsWithAvatarUserFields != other.namePartsWithAvatarUserFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + privilege.hashCode()
        // A null workStatus adds 0, but the running hash is still multiplied by 31, so the
        // fragment hash added next keeps the same weight.
        result = 31 * result + (workStatus?.hashCode() ?: 0)
        result = 31 * result + namePartsWithAvatarUserFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "Member(__typename=$typename, privilege=$privilege, workStatus=$workStatus, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
    }
}
