package common

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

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

    /**
     * A non-null list of non-null [type] entries, the type of a list field whose entries carry
     * [selections] (named [selectionsName] by the caller).
     */
    @JvmStatic
    fun notNullListType(
        type: CompiledNamedType,
        selections: List<CompiledSelection>,
        selectionsName: String,
    ): CompiledNotNullType = type.notNull().list().notNull()
}
