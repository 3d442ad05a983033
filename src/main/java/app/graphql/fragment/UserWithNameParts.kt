/*
 * Immutable user wrapper holding a typename and its name-part fields.
 */
package app.graphql.fragment

data class UserWithNameParts(
    val __typename: String,
    val namePartsUserFields: NamePartsUserFields
) {
    override fun toString(): String =
        "User1(__typename=${__typename}, namePartsUserFields=$namePartsUserFields)"
}
