/*
 * Holds a mutation result's type name and optional profile field payload; toString labels it
 * SelfMutation.
 */
package app.graphql.model

data class SelfMutation9(
    val __typename: String,
    val profileField: ProfileFieldPayload?
) {
    override fun toString(): String {
        return "SelfMutation(__typename=" + __typename + ", profileField=" + profileField + ")"
    }
}
