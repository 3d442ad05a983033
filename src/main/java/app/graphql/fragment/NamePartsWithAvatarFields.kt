/*
 * Holds a user's typename, an optional profile picture and the name-part fragment, which
 * NamePartsWithAvatarAdapter reads and writes.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class NamePartsWithAvatarFields (
    val typename: String,
    val profilePic: ProfilePicFields?,
    val namePartsUserFields: NamePartsUserFields,
) : Fragment.Data {
    // String form keeps the GraphQL fragment name
    override fun toString(): String =
        "NamePartsWithAvatarUserFields(__typename=$typename, profilePic=$profilePic, namePartsUserFields=$namePartsUserFields)"
}
