package x1

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

// c_2: Apollo's Adapters under the first commit's name: its built-in adapters, and the wrappers that build an
// adapter out of another one (a list, nullable, object or present adapter).
object c_2 {
    val a: com.apollographql.apollo3.api.Adapter<String> = StringAdapter
    val b: com.apollographql.apollo3.api.Adapter<Int> = IntAdapter
    val c: com.apollographql.apollo3.api.Adapter<Boolean> = BooleanAdapter
    val e: NullableAdapter<String> = NullableStringAdapter
    val f: NullableAdapter<Int> = NullableIntAdapter

    fun <T> a(adapter: com.apollographql.apollo3.api.Adapter<T>): ListAdapter<T> = adapter.list()

    fun <T : Any> b(adapter: com.apollographql.apollo3.api.Adapter<T>): NullableAdapter<T> = adapter.nullable()

    fun <T> c(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.obj(buffered)

    fun <T> d(adapter: com.apollographql.apollo3.api.Adapter<T>): PresentAdapter<T> = adapter.present()
}
