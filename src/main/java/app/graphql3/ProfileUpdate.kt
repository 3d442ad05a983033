package app.graphql3

import app.graphql.fragment.NamePartsUserFields

/**
 * Role is nullable, so an updated profile may come back without a role.
 */
data class ProfileUpdate(
            val `__typename`:String,
            val `role`:String?,
            val `namePartsUserFields`:NamePartsUserFields
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "UpdateProfile(__typename=${__typename}, role=${role}, namePartsUserFields=${namePartsUserFields})"
}
