package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledSelection

/**
 * The ReadReceiptFields selections (user, messageId, timestamp) under the object name the chat
 * selections read them by; they stand at the top level of MessageSelections3.kt.
 */
object MessageSelections3 {
    val messageFields: List<CompiledSelection>
        get() = userMessageFields
}
