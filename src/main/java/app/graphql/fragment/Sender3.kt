/*
 * Pairs a type name with NamePartsWithAvatarUserFields fragment data.
 */
package app.graphql.fragment

data class Sender3(
    val __typename: String,
    val namePartsWithAvatarUserFields: NamePartsWithAvatarUserFields,
) {
    /**
     * The printed label is Sender, not Sender3.
     */
    override fun toString(): String =
        "Sender(__typename=$__typename, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"
}
