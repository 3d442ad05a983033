package app.util.hashing

import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/** Helper of the compiled selection trees that import it from app.util.hashing. */
object HashCombiner {
    /** The type [type]! of a required list whose entries may be null, for a field selecting [selections]. */
    @JvmStatic
    fun nonNullList(type: CompiledNamedType, selections: List<CompiledSelection>, selectionsName: String): CompiledType =
        util.HashCombiner.paginated(type, selections, selectionsName)
}
