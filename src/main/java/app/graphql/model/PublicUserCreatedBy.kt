package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.NamedIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

/**
 * firstName is required but lastName may be null, so name display must handle a missing last name.
 */
data class PublicUserCreatedBy(
    val typename: String,
    @get:JvmName("id") val id: String,
    @get:JvmName("username") val username: String,
    @get:JvmName("firstName") val firstName: String,
    @get:JvmName("lastName") val lastName: String?,
) : CreatedByResult, PublicUserFields, CodedValue, PersonName, NamedIdentity {
    override fun getId(): String = id
    override fun getUsername(): String = username
    override fun getFirstName(): String = firstName
    override fun getLastName(): String? = lastName
    override fun toString(): String =
        "GeneralUserNodePublicUserCreatedBy(__typename=$typename, id=$id, username=$username" +
            ", firstName=$firstName, lastName=$lastName)"
}
