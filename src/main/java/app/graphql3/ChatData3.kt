/*
 * Mutation response root holding a single chat value of type ChatMessageTemplates.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class ChatData3(
  val chat: ChatMessageTemplates
) : Mutation.Data
