package f

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/** Helpers of the compiled selection trees that import them from f: list types and one-argument lists. */
object HashCombiner {
    /** The type [type]! of a required list field whose entries carry [selections] (named [selectionsName] by the caller). */
    @JvmStatic
    fun nonNullListType(type: CompiledNamedType, selections: List<CompiledSelection>, selectionsName: String): CompiledType =
        util.HashCombiner.paginated(type, selections, selectionsName)

    /** The argument list of a field that takes one argument, [name] bound to [value]. */
    @JvmStatic
    fun singleArgument(name: String, value: Any?, selections: List<CompiledSelection>, selectionsName: String): List<CompiledArgument> =
        common.SelectionHelpers.singleArgumentList(name, value, selections, selectionsName)
}
