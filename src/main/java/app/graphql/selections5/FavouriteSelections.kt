package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes

object FavouriteSelections {

    /**
     * favourite here takes roleId and returns a Boolean. MessageTemplatesSelections selects a
     * field of the same name that returns a template form.
     */
    val favouriteSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("favourite", ScalarTypes.booleanType.notNull()).arguments(listOf(
                Argument("roleId", Variable("roleId"))
            )).build()
    )

    /**
     * The root is the locating mutation type, not the locating query type used by
     * LocatingSelections2.
     */
    val locatingSelections: List<Selection> = listOf(
        FieldNode.Builder("locating", LocatingMutationType.type.notNull()).selections(favouriteSelections).build()
    )
}
