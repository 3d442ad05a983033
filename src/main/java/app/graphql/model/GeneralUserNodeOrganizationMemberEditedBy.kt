package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

data class GeneralUserNodeOrganizationMemberEditedBy(
    val __typename: String,
    @get:JvmName("id") val id: String,
    @get:JvmName("username") val username: String,
    @get:JvmName("firstName") val firstName: String,
    @get:JvmName("lastName") val lastName: String?,
    val role: String?,
) : EditedBy,
    PublicUserFields,
    CodedOption,
    PersonName,
    FullIdentity {
    override fun getId(): String = id
    override fun getUsername(): String = username
    override fun getFirstName(): String = firstName
    override fun getLastName(): String? = lastName
    override fun getDisplayName(): String? = displayName
    /**
     * displayName returns role, not firstName or lastName; it is null when the member has no role.
     */
    @get:JvmName("displayName") val displayName: String?
        get() = role
}
