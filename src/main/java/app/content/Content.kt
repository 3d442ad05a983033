/*
 * Groups a title, body and subtext into one value.
 */
package app.content

data class Content(
  val title: Title,
  val body: Body,
  val subtext: Subtext,
)
