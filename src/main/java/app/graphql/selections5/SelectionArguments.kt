package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Argument lists of the fields in the selection trees.
 */
object SelectionArguments {
    /**
     * The [arguments] of a field whose selections are [selections], in the order given. The
     * names only say which value is which.
     */
    @JvmStatic
    fun argumentsOf(
        arguments: Array<CompiledArgument>,
        argumentsName: String,
        selections: List<CompiledSelection>,
        selectionsName: String,
    ): List<CompiledArgument> = buildFieldList(arguments, argumentsName, selections, selectionsName)
}
