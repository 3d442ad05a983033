/*
 * Organization member's identity, name parts, avatar and work status, typed as MemberAvatar
 * (imported under the alias ProfileDateFieldAdapter) as well as LinkedPerson and Identifiable.
 * Unlike GeneralUserDetails, workStatus is not an override, so it is reachable only through this
 * concrete type.
 */
package app.graphql.model

import app.api.fragment.Link
import app.graphql.model.MemberAvatar as ProfileDateFieldAdapter

import app.api.fragment.Identifiable
import app.api.fragment.LinkedPerson

data class OrganizationMemberUser(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    override val avatar: AvatarReference?,
    val workStatus: WorkStatus3
) : ProfileDateFieldAdapter, LinkedPerson, Identifiable {
    /** The avatar serves as the link. */
    override fun getLink(): Link? = avatar

    override fun toString() =
        "GeneralUserOrganizationMemberUser(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, avatar=$avatar, workStatus=$workStatus)"
}
