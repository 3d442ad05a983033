package app.graphql.model

import app.api.fragment.Link
import app.api.fragment.LinkedPerson

/**
 * id is a plain property here; only the name fields are overrides.
 */
data class GeneralUserPublicUser(
    val __typename: String,
    val id: String,
    @get:JvmName("username") val username: String,
    @get:JvmName("firstName") val firstName: String,
    @get:JvmName("lastName") val lastName: String?,
    val avatar: Avatar3?,
) : ScheduleUser,
    LinkedPerson {
    override fun getUsername(): String = username
    override fun getFirstName(): String = firstName
    override fun getLastName(): String? = lastName
    override fun getLink(): Link? = link
    /**
     * The avatar serves as the link, so link is null whenever avatar is null.
     */
    @get:JvmName("link") val link: Link?
        get() = avatar

    override fun toString(): String =
        "GeneralUserPublicUserUser(__typename=${__typename}, id=$id, username=$username, firstName=$firstName, lastName=$lastName, avatar=$avatar)"
}
