package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes

object FavouriteSelections {
    private val scalars = ScalarTypes

    /**
     * favourite here takes roleId and returns a Boolean. MessageTemplatesSelections selects a
     * field of the same name that returns a template form.
     */
    val favouriteSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = scalars.stringType.notNull(),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "favourite",
            type = scalars.booleanType.notNull(),
            fieldName = "favourite",
            arguments = listOf(
                Argument("roleId", Variable("roleId"))
            )
        )
    )

    /**
     * The root is the locating mutation type, not the locating query type used by
     * LocatingSelections2.
     */
    val locatingSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "locating",
            type = LocatingMutationType.type.notNull(),
            fieldName = "locating",
            selections = favouriteSelections
        )
    )
}
