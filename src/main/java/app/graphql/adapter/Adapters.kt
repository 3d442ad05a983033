package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Adapter helpers used by this package's generated adapters.
 */
object Adapters {
  /**
   * The nullable String scalar adapter: a JSON null reads and writes as null.
   */
  val scalarAdapter: Adapter<String?> = com.apollographql.apollo3.api.NullableStringAdapter

  /**
   * Wraps [adapter] to read and write a nested object (buffered if [buffered]), typed as the
   * member the caller reads: the union adapters return the concrete variant of that member's type.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : Any> of(adapter: Adapter<*>, buffered: Boolean): Adapter<T> =
      (adapter as Adapter<T>).obj(buffered)

  /** The same for an adapter whose type is known, so that the type follows from it. */
  @JvmName("ofTyped")
  fun <T : Any> of(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

  // Apollo's built-in adapters and adapter wrappers (its Adapters facade), under the names the first commit's
  // adapters call them by; the alias packages (api, x1, app.graphql.api, app.graphql.runtime) name this object.
  val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
  val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo3.api.NullableStringAdapter
  val IntAdapter: Adapter<Int> = com.apollographql.apollo3.api.IntAdapter
  val NullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo3.api.NullableIntAdapter
  val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
  val NullableAnyAdapter: NullableAdapter<Any> = com.apollographql.apollo3.api.NullableAnyAdapter

  fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)

  /** The same as [obj]: a nested object, buffered if [buffered]. */
  fun <T> typed(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.obj(buffered)

  /** The same as [obj]: a nested object, buffered if [buffered]. */
  fun <T> wrap(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.obj(buffered)

  /** The same as [obj]: a nested object, buffered if [buffered]. */
  fun <T> adapter(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.obj(buffered)

  fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()

  fun <T> list(adapter: Adapter<T>): ListAdapter<T> = adapter.list()

  fun <T> present(adapter: Adapter<T>): PresentAdapter<T> = adapter.present()
}
