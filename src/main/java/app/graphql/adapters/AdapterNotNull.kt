package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter

/**
 * [adapter][this] for a required JSON object (the same as obj); with [buffered] the object is read
 * into memory first so that a fragment adapter may rewind.
 */
fun <T> Adapter<T>.notNull(buffered: Boolean): ObjectAdapter<T> = ObjectAdapter(this, buffered)
