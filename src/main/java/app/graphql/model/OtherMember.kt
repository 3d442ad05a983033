/*
 * Carries only the __typename of an OtherMemberBase result.
 */
package app.graphql.model

data class OtherMember(
    val typename: String
) : OtherMemberBase {
    override fun toString(): String = "OtherMember(__typename=$typename)"
}
