package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * The DateTime scalar as the operations read it: an ISO-8601 string, or null when the field is
 * empty.
 */
val DateAdapter: Adapter<String?> = NullableStringAdapter
