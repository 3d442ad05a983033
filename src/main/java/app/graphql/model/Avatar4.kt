package app.graphql.model

import app.api.fragment.Website2

/**
 * toString prints Avatar, the same label AvatarAlternate prints.
 */
data class Avatar4(
    val typename: String,
    @get:JvmName("url") val url: String,
) : Website2 {
    override fun getUrl(): String = url
    override fun toString(): String = "Avatar(__typename=$typename, url=$url)"
}
