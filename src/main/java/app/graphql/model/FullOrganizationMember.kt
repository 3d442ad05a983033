/*
 * Holds a full organization member that serves as both OtherMemberBase and Account2, mapping two
 * Account2 properties onto its own fields.
 */
package app.graphql.model

import app.api.fragment.Account2
import app.api.fragment.Website2
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

data class FullOrganizationMember(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val avatar: Avatar7?,
    override val accountStatus: AccountStatus,
    val role: String?,
    override val addresses: ArrayList<*>,
    override val workStatus: WorkStatusWithAlternateContact,
    val workStatusProxyId: WorkStatusProxyId?,
    override val customFields: List<*>?,
) : OtherMemberBase,Account2 {
    /**
     * accountKey is read from role, so it is null whenever role is null.
     */
    override val accountKey: String?
        get() = role
    /**
     * Returns avatar directly, which compiles only because Avatar7 is a subtype of Website2.
     */
    override val website: Website2?
        get() = avatar
}
