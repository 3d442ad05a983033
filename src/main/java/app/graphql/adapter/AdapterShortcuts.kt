package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter

/*
 * Short names the adapters of this package use for the Apollo built-in adapters and wrappers.
 */

/** A non-null String. */
val stringAdapter: Adapter<String> = StringAdapter

/** A non-null Boolean. */
val booleanAdapter: Adapter<Boolean> = BooleanAdapter

/** A String that may be null. */
val optionalStringAdapter: Adapter<String?> = NullableStringAdapter

/** [adapter] for a JSON object, read into memory first when [buffered]. */
fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = ObjectAdapter(adapter, buffered)

/** [adapter] for a JSON array of its items. */
fun <T> listAdapter(adapter: Adapter<T>): ListAdapter<T> = ListAdapter(adapter)

/** [adapter] that also reads and writes JSON null. */
fun <T : Any> nullableAdapter(adapter: Adapter<T>): NullableAdapter<T> = NullableAdapter(adapter)
