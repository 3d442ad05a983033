/*
 * Holds the minimal message fragment: identifiers, optional text, type, priority, sender and
 * creation time. It is marked as Apollo fragment data.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType

data class MessageFieldsMinimal(
        val __typename: String,
        val id: Int,
        val uniqueId: String,
        val message: String?,
        val type: MessageType,
        val priorityType: MessagePriority,
        val sender: Sender,
        val dateCreated: String
): Fragment.Data
