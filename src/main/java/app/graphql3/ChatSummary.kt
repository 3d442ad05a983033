/*
 * Pairs a chat's __typename with its ChatFieldsWithoutMessages fragment data, so the fragment's
 * fields are read through chatFieldsWithoutMessages.
 */
package app.graphql3

import app.graphql.fragment.ChatFieldsWithoutMessages

/**
 * Chat details excluding the messages
 */
public data class ChatSummary(
  public val typename: String,
  public val chatFieldsWithoutMessages: ChatFieldsWithoutMessages,
) {
  public override fun toString(): String =
      "Chat(__typename=$typename, chatFieldsWithoutMessages=$chatFieldsWithoutMessages)"
}
