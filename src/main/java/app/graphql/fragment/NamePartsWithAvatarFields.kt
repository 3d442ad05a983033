package app.graphql.fragment

import x1.B_2

/**
 * The picture may be null; name parts are required here.
 */
data class NamePartsWithAvatarFields (
    val typename: String,
    val profilePic: ProfilePicFields?,
    val namePartsUserFields: NamePartsUserFields,
) : B_2 {
    // String form keeps the GraphQL fragment name
    override fun toString(): String =
        "NamePartsWithAvatarUserFields(__typename=$typename, profilePic=$profilePic, namePartsUserFields=$namePartsUserFields)"
}
