package x1

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter

// Apollo's built-in adapters and adapter wrappers (top-level in com.apollographql.apollo3.api) under the package
// the first commit's files import them from.
val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo3.api.NullableStringAdapter
val IntAdapter: Adapter<Int> = com.apollographql.apollo3.api.IntAdapter
val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter

fun <T> Adapter<T>.obj(buffered: Boolean = false): ObjectAdapter<T> = ObjectAdapter(this, buffered)

fun <T : Any> Adapter<T>.nullable(): NullableAdapter<T> = NullableAdapter(this)

fun <T> Adapter<T>.list(): ListAdapter<T> = ListAdapter(this)
