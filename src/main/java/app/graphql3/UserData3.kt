/*
 * User object with its GraphQL type name and the NamePartsWithAvatarFields fragment, held in the
 * namePartsWithAvatarUserFields property.
 */
package app.graphql3

import app.graphql.fragment.NamePartsWithAvatarFields

data class UserData3(
    val __typename: String,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
) {
    override fun toString(): String = "User(__typename=${__typename}, namePartsWithAvatarUserFields=${namePartsWithAvatarUserFields})"
}
