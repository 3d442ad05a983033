/*
 * An UpdateResult variant that holds nothing beyond its typename.
 */
package app.graphql.model

data class OtherNote2(
    val typename: String,
) : UpdateResult {
    override fun toString(): String = "OtherNote(__typename=$typename)"
}
