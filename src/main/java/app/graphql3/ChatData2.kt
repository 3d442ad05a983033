/*
 * Holds the chat a mutation returns, as Apollo's Mutation.Data result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

/**
 * Summary of chat data
 */
public data class ChatData2(
  public val chat: Chat2,
) : Mutation.Data {
  public override fun toString(): String = "Data(chat=$chat)"
}
