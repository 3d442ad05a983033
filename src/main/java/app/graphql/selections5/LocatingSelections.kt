/*
 * Builds the response shape for a locating mutation whose page field returns a non-null Boolean,
 * so the tree ends there with no sub-selections. pageSelections must stay above lockingSelections,
 * because the object's properties initialize in order and the root reads it.
 */
package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.model.FieldNode
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.model.notNull
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes

/** GraphQL selections for locating mutations. */
object LocatingSelections {
    val pageSelections: List<CompiledSelection> = buildList {
        add(FieldNode("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()))
        // roleId is bound to the variable named id, so the operation must declare id and callback
        // as its variables.
        add(
            FieldNode(
                name = "page",
                type = ScalarTypes.booleanType.notNull(),
                alias = null,
                directives = emptyList(),
                arguments = listOf(
                    CompiledArgument(name = "callback", value = CompiledVariable("callback")),
                    CompiledArgument(name = "roleId", value = CompiledVariable("id"))
                ),
                selections = emptyList()
            )
        )
    }

    val lockingSelections: List<CompiledSelection> = listOf(
        FieldNode(
            name = "locating",
            type = LocatingMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = pageSelections
        )
    )
}
