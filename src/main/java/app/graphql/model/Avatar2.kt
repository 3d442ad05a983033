/*
 * Immutable Link holding a type name and a URL, compared, hashed and printed by both fields.
 */
package app.graphql.model

import app.api.fragment.Link

public class Avatar2(
  public val __typename: String,
  @get:JvmName("url") val url: String,
) : Link {
    /**
     * The property's JVM getter is renamed to url because getUrl() is declared here explicitly;
     * both return the same string.
     */
    override fun getUrl(): String = url
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Avatar2) return false

    if (__typename != other.__typename) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  /**
   * Prints under the label Avatar, the same label AvatarReference uses.
   */
  override fun toString(): String = "Avatar(__typename=$__typename, url=$url)"
}
