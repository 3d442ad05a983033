/*
 * Holds a typename and a URL, and exposes the URL through Website2.
 */
package app.graphql.model

import app.api.fragment.Website2

data class Avatar4(
    val typename: String,
    override val url: String,
) : Website2 {
    override fun toString(): String = "Avatar(__typename=$typename, url=$url)"
}
