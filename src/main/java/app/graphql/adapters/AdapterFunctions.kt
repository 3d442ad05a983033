package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader

/*
 * Short forms the adapters of this package use to build their composite adapters.
 */

/** The response names of an adapter, in the order its selectName cases number them. */
fun of(vararg names: String): List<String> = names.toList()

/**
 * [adapter] for a JSON object; with [buffered] the object is read into memory first, so fields may
 * come in any order (as with fragments on a polymorphic field).
 */
fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = ObjectAdapter(adapter, buffered)

/** [adapter] that also reads and writes JSON null. */
fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = NullableAdapter(adapter)

/** [adapter] for a JSON array of its items. */
fun <T> list(adapter: Adapter<T>): ListAdapter<T> = ListAdapter(adapter)

/**
 * Goes back to the start of the current object, after the loop that read __typename stopped at
 * the first field it does not know, so that a fragment adapter reads the object's fields itself.
 */
fun JsonReader.skipName() = rewind()
