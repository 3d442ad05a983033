/*
 * Immutable user-name data used as fragment data, with a required id and username and optional
 * first and last names.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NamePartsUserFields(
    val __typename: String,
    val userId: String,
    val username: String,
    val firstname: String?,
    val lastname: String?
) : Fragment.Data {
    /**
     * Labels userId as id.
     */
    override fun toString(): String =
        "NamePartsUserFields(__typename=${__typename}, id=$userId, username=$username, firstname=$firstname, lastname=$lastname)"
}
