package arguments

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection

/** Argument lists for compiled selection trees. */
object ArgumentLists {
    /**
     * The field's arguments in the order given. [selections] are the field's own selections, named
     * by the caller; like [argumentsName], they do not go into the list.
     */
    @JvmStatic
    fun toArgumentList(
        arguments: Array<CompiledArgument>,
        argumentsName: String,
        selections: List<CompiledSelection>,
        selectionsName: String,
    ): List<CompiledArgument> = arguments.toList()
}
