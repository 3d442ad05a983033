/*
 * User record with an id, a role, a work status and an account status, exposed through
 * UserWithWorkStatus and Identifiable. workStatus and accountStatus are always present, role may
 * be null, and toString labels it OtherUser.
 */
package app.graphql.model

import app.api.fragment.Identifiable
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

data class OtherUserWithStatus(
    val __typename: String,
    override val id: String,
    override val role: String?,
    override val workStatus: WorkStatusWithExpiry,
    override val accountStatus: AccountStatus,
) : UserWithWorkStatus,
    Identifiable {
    override fun toString(): String =
        "OtherUser(__typename=${__typename}, id=$id, role=$role, workStatus=$workStatus, accountStatus=$accountStatus)"
}
