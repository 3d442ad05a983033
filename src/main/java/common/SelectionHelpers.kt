package common

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection

/** Helpers for building compiled selection trees. */
object SelectionHelpers {
    /**
     * The argument list of a field that takes one argument, [name] bound to [value]. [selections]
     * are the field's own selections, named [selectionsName] by the caller; they do not go into the
     * argument.
     */
    @JvmStatic
    fun singleArgumentList(
        name: String,
        value: Any?,
        selections: List<CompiledSelection>,
        selectionsName: String,
    ): List<CompiledArgument> = listOf(CompiledArgument.Builder(name, value).build())
}
