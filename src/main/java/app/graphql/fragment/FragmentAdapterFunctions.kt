package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableAdapter

/*
 * Short forms the fragment adapters use to build their composite adapters.
 */

/** [adapter] for a JSON object, read into memory first when [buffered] so it may rewind. */
fun <T> obj(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = ObjectAdapter(adapter, buffered)

/** [adapter] for a JSON array of its items. */
fun <T> list(adapter: Adapter<T>): ListAdapter<T> = ListAdapter(adapter)

/** [adapter] that also reads and writes JSON null. */
fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = NullableAdapter(adapter)
