package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Type wrappers used by the selection trees.
 */
object TypeWrappers {
    /**
     * The type [type!]! of a list field whose items are read with [selections]. The selections
     * are not part of the type; they are taken so the call names them next to the type.
     */
    @JvmStatic
    fun nonNullListOf(
        type: CompiledType,
        selections: List<CompiledSelection>,
        selectionsName: String = "selections",
    ): CompiledType = type.notNull().list().notNull()
}
