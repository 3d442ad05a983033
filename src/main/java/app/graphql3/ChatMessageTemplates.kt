package app.graphql3

/**
 * A chat, that may have message templates
 */
public data class ChatMessageTemplates(
  public val typename: String,
  public val messageTemplates: MessageTemplates?,
) {
  /**
   * Label reads Chat; messageTemplates prints as null when absent.
   */
  public override fun toString(): String = "Chat(__typename=$typename, messageTemplates=$messageTemplates)"
}
