package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * The locating mutation wrapper. It holds one field, unfavourite, whose roleId argument is paired
 * with "roleId".
 */
object UnfavouriteLocatingSelections {
    /*

      locating {
        unfavourite(
          roleId: $roleId
        )
        __typename
      }

     */

    val unfavouriteSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("unfavourite", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(listOf(j("roleId", t_2("roleId")))).selections(emptyList()).build()
    )
    /**
     * unfavourite returns a boolean, so it takes no nested selections. Only this wrapper carries a
     * child list.
     */
    val locatingSelections = listOf(l_2.Builder("locating", LocatingMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(unfavouriteSelections).build())
}
