/*
 * Describes a mutation that sets a favourite by role: locating → favourite(roleId), answered by a
 * non-null boolean. The inner list is declared first because locatingSelections embeds it when the
 * object is initialized, and only the nested level asks for __typename.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes
import app.graphql.types.ScalarTypes as scalars

object FavouriteSelections {

    /**
     * roleId is the only variable this mutation reads.
     */
    val favouriteSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "favourite",
            type = notNull(scalars.booleanType),
            fieldName = "favourite",
            arguments = listOf(
                Argument("roleId", Variable("roleId"))
            )
        )
    )

    val locatingSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "locating",
            type = notNull(LocatingMutationType.type),
            fieldName = "locating",
            selections = favouriteSelections
        )
    )
}
