/*
 * Top-level query response data wrapping a single ChatTemplates chat result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class ChatData5(
    val chat: ChatTemplates
) : Query.Data {

    override fun toString(): String = "Data(chat=$chat)"
}
