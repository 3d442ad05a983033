package app.graphql.selections4

import com.apollographql.apollo3.api.CompiledSelection

/** The Message fragment's selections, for callers that name them through an object. */
object MessageDetailSelections {
    val messageFields: List<CompiledSelection>
        get() = app.graphql.selections4.messageFields
}
