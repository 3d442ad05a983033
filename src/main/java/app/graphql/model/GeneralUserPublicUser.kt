/*
 * Public user shown in a schedule, whose optional avatar also serves as its LinkedPerson link.
 */
package app.graphql.model

import app.api.fragment.Link
import app.api.fragment.LinkedPerson

data class GeneralUserPublicUser(
    val __typename: String,
    val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val avatar: Avatar3?,
) : ScheduleUser,
    LinkedPerson {
    override fun getLink(): Link? = link
    /**
     * On the JVM this getter is renamed to link() so it does not clash with the getLink() override
     * above, which only returns it. Because Avatar3? is assigned here, Avatar3 must be a Link.
     */
    @get:JvmName("link") val link: Link?
        get() = avatar

    override fun toString(): String =
        "GeneralUserPublicUserUser(__typename=${__typename}, id=$id, username=$username, firstName=$firstName, lastName=$lastName, avatar=$avatar)"
}
