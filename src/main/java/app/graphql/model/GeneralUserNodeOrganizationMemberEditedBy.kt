package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodeOrganizationMemberEditedBy(
    val __typename: String,
    @get:JvmName("id") val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val role: String?,
) : EditedBy,
    PublicUserFields,
    CodedOption,
    PersonName,
    FullIdentity {
    override fun getId(): String = id
    override fun getDisplayName(): String? = displayName
    /**
     * displayName returns role, not firstName or lastName; it is null when the member has no role.
     */
    @get:JvmName("displayName") val displayName: String?
        get() = role
}
