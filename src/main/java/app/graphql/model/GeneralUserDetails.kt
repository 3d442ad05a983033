/*
 * Carries a general user's identity, name parts, avatar, role, work status and account status. It
 * implements GeneralUserFields, LinkedPerson and Identifiable at once, so the same object serves
 * each of those consumers without conversion.
 */
package app.graphql.model

import app.api.fragment.Link

import app.api.fragment.Identifiable
import app.api.fragment.LinkedPerson
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

data class GeneralUserDetails(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    override val avatar: Avatar2?,
    override val role: String?,
    override val workStatus: WorkStatus2,
    override val accountStatus: AccountStatus
) : GeneralUserFields, LinkedPerson, Identifiable {
    /** The avatar serves as the link. */
    override fun getLink(): Link? = avatar

    /**
     * The typename is printed as __typename to mirror the GraphQL field name.
     */
    override fun toString() =
        "GeneralUserUser(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, avatar=$avatar, role=$role, workStatus=$workStatus, accountStatus=$accountStatus)"
}
