/*
 * Holds a typename and a site list; the list may be null.
 */
package app.graphql3

data class LocatingSites2(val __typename: String, val sites: List<Site2>?) {
    override fun toString(): String = "Locating(__typename=${__typename}, sites=$sites)"
}
