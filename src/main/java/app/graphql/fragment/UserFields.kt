package app.graphql.fragment

/**
 * The role may be null; name parts are always present.
 */
data class UserFields (
    val typename: String,
    val role: String?,
    val namePartsUserFields: NamePartsUserFields,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "User(__typename=$typename, role=$role, namePartsUserFields=$namePartsUserFields)"
}
