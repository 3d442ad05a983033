/*
 * Query result whose only field is chat, printed with the label Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query.Data


data class ChatData4(val chat: ChatMessageTemplates2) : Data {
    override fun toString(): String = "Data(chat=$chat)"
}
