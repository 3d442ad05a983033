package graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapters for the custom scalars of the API schema.
 */
object Adapters {
    /** DateTime, kept as its ISO-8601 string; a JSON null reads as null. */
    val DateTimeAdapter: Adapter<String?> = NullableStringAdapter
}
