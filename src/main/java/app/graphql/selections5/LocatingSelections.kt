package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.model.Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.model.Selection
import app.graphql.model.Variable
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes

/** GraphQL selections for locating mutations. */
object LocatingSelections {
    /**
     * roleId is bound to the variable named id, so the operation must declare callback and id.
     */
    val pageSelections: List<Selection> = buildList {
        add(FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build())
        // page returns a non-null Boolean scalar, so it has no sub-selections and no __typename of
        // its own.
        add(
            FieldNode.Builder(
                name = "page",
                type = ScalarTypes.booleanType.notNull()).alias(
                alias = null).condition(
                condition = emptyList()).arguments(
                arguments = listOf(
                    Argument(name = "callback", value = Variable("callback")),
                    Argument(name = "roleId", value = Variable("id"))
                )).selections(
                selections = emptyList()
            ).build()
        )
    }

    /**
     * The root field locating takes no arguments; both inputs enter at page.
     */
    val lockingSelections: List<Selection> = listOf(
        FieldNode.Builder(
            name = "locating",
            type = LocatingMutationType.type.notNull()).alias(
            alias = null).condition(
            condition = emptyList()).arguments(
            arguments = emptyList()).selections(
            selections = pageSelections
        ).build()
    )
}
