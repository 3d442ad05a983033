/*
 * Pairs a type name with the sender's name-and-avatar fragment fields.
 */
package app.graphql.fragment

data class Sender(
    val __typename: String,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarFields,
)
