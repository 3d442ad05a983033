package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledSelection

/** The ReadReceipt fragment's selections: __typename, user, messageId and timestamp. */
object MessageSelections3 {
    val messageFields: List<CompiledSelection>
        get() = userMessageFields
}
