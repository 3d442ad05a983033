package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Adapter helpers used by this package's generated adapters.
 */
object Adapters {
  /**
   * The nullable String scalar adapter: a JSON null reads and writes as null.
   */
  val scalarAdapter: Adapter<String?> = NullableStringAdapter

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
}
