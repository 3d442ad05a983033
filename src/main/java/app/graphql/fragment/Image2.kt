/*
 * Pairs a __typename with an image URL, and toString reports it under the name Image.
 */
package app.graphql.fragment

data class Image2(
  val __typename: String,
  val url: String
) {
  override fun toString(): String = "Image(__typename=$__typename, url=$url)"
}
