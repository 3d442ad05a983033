package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledSelection

/**
 * The ReplyMessageFields selections (a replied-to message: id, text, sender, attachment, template)
 * under the object name the chat selections read them by; they stand at the top level of
 * MessageDetailSelections.kt.
 */
object MessageDetailSelections {
    val messageFields: List<CompiledSelection>
        get() = app.graphql.selections4.messageFields
}
