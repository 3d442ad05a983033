/*
 * Holds the locating object's typename and its sites list, which may be null rather than empty.
 */
package app.graphql3

data class LocatingSites(
    val typename: String,
    val sites: List<Site8>?
) {

    override fun toString(): String = "Locating(__typename=$typename, sites=$sites)"
}
