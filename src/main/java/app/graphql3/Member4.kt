/*
 * Holds a chat member as a value: __typename, a required privilege and the general user fragment
 * fields. All three are non-null, so equals compares them directly and hashCode folds their hashes
 * in order, each step multiplying the running result by 31; toString labels the output Member.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import app.graphql.fragment.GeneralUserFields

class Member4(
    val typename: String,
    val privilege: ChatMemberPrivilege,
    val generalUserFields: GeneralUserFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Member4) return false

        if (typename != other.typename) return false
        if (privilege != other.privilege) return false
        if (generalUserFields != other.generalUserFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + privilege.hashCode()
        result = result * 31 + generalUserFields.hashCode()
        return result
    }

    override fun toString(): String = "Member(__typename=$typename, privilege=$privilege, " +
        "generalUserFields=$generalUserFields)"
}
