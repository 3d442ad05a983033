/*
 * Me object carrying an untyped activeEscalations list that may be null; toString labels it Me.
 */
package app.graphql3

data class MeWithEscalations(
    val __typename: String,
    val id: String,
    val activeEscalations: List<*>?,
) {
    override fun toString(): String =
        "Me(__typename=${__typename}, id=${id}, activeEscalations=${activeEscalations})"
}
