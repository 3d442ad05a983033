/*
 * Pairs a typename with a RemoveMember result; toString labels it Admin.
 */
package app.graphql3

data class Admin(val typename: String, val removeMember: RemoveMember) {
    override fun toString(): String = "Admin(__typename=$typename, removeMember=$removeMember)"
}
