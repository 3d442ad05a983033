package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

/**
 * Same fields as PublicUserCreatedBy, but this implements CodedOption where that one implements
 * CodedValue. lastName may be null.
 */
data class PublicUserEditedBy(
    val typename: String,
    @get:JvmName("id") val id: String,
    @get:JvmName("username") val username: String,
    @get:JvmName("firstName") val firstName: String,
    @get:JvmName("lastName") val lastName: String?,
) : SectionHeaderBindingBase, PublicUserFields, CodedOption, PersonName, NamedIdentity {
    override fun getId(): String = id
    override fun getUsername(): String = username
    override fun getFirstName(): String = firstName
    override fun getLastName(): String? = lastName
    override fun toString(): String =
        "GeneralUserNodePublicUserEditedBy(__typename=$typename, id=$id, username=$username" +
            ", firstName=$firstName, lastName=$lastName)"
}
