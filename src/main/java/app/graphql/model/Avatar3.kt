/*
 * Avatar URL served to the Link interface through getUrl; the renamed JVM getter avoids a
 * signature clash.
 */
package app.graphql.model

import app.api.fragment.Link

data class Avatar3(
    val typename: String,
    @get:JvmName("url") val url: String
) : Link {
    override fun getUrl(): String = url
    override fun toString() = "Avatar(__typename=$typename, url=$url)"
}
