/*
 * Carries only the __typename of an AvatarLargeBinding result.
 */
package app.graphql.model

data class OtherMemberRef(
    val typename: String
) : AvatarLargeBinding {
    override fun toString(): String = "OtherMember(__typename=$typename)"
}
