package app.graphql3

/**
 * A message, that may have a template
 */
public data class Message3(
  public val typename: String,
  public val template: Template2?,
) {
  /**
   * template is nullable; a message without one prints template=null.
   */
  public override fun toString(): String = "Message(__typename=$typename, template=$template)"
}
