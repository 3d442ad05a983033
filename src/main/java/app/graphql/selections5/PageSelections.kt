package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

object PageSelections {

    /**
     * page returns a non-null Boolean with no sub-selection. All three arguments read variables of
     * the same name.
     */
    val pageSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("page", ScalarTypes.booleanType.notNull()).arguments(listOf(
                Argument("address", Variable("address")),
                Argument("message", Variable("message")),
                Argument("userId", Variable("userId"))
            )).build()
    )

    /**
     * Mutation root under self. It is declared after pageSelections so the reference is already
     * initialised.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).selections(pageSelections).build()
    )
}
