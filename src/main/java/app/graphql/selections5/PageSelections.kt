/*
 * Describes a mutation that pages a user: self → page(address, message, userId), whose non-null
 * boolean result is read back. All three arguments come from variables of the same names.
 * pageSelections is declared before selfSelections because the latter embeds it during
 * initialization.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.ScalarTypes as scalars

object PageSelections {

    val pageSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "page",
            type = notNull(scalars.booleanType),
            fieldName = "page",
            arguments = listOf(
                Argument("address", Variable("address")),
                Argument("message", Variable("message")),
                Argument("userId", Variable("userId"))
            )
        )
    )

    /**
     * The outer list omits __typename; only the nested level selects it.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "self",
            type = notNull(SelfMutationType.type),
            fieldName = "self",
            selections = pageSelections
        )
    )
}
