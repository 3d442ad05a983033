/*
 * Holds a typename and a URL for Link. The JvmName keeps the property getter from clashing with
 * the explicit getUrl override on the JVM.
 */
package app.graphql.model

import app.api.fragment.Link

data class AvatarAlternate(
    val typename: String,
    @get:JvmName("url") val url: String,
) : Link {
    override fun getUrl(): String = url
    override fun toString(): String = "Avatar(__typename=$typename, url=$url)"
}
