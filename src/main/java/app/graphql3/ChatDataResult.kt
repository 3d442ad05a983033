/*
 * Query response payload holding the chat with its message templates.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class ChatDataResult(
    val chat: ChatTemplates2
) : Query.Data {
    override fun toString(): String = "Data(chat=${chat})"
}
