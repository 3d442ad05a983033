package app.graphql.fragment

/**
 * Equals and hashCode still compare __typename and url as usual.
 */
public data class ImageData(
  public val __typename: String,
  public val url: String,
) {
  // Reports itself as "Image", not under the Kotlin class name.
  override fun toString(): String = "Image(__typename=$__typename, url=$url)"
}
