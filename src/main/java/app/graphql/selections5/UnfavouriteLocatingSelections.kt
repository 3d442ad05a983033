/*
 * Describes the locating mutation that unfavourites a role. locating nests unfavourite, which
 * takes roleId from the roleId variable and is typed as a boolean, so it has no sub-selection.
 */
package app.graphql.selections5

import app.graphql.types.LocatingMutationType
import app.graphql.types.ScalarTypes
import x1.j
import x1.l_2
import x1.o_2
import x1.t_2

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
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "unfavourite",
            o_2.b(ScalarTypes.booleanType),
            null,
            emptyList(),
            listOf(j("roleId", t_2("roleId"))),
            emptyList()
        )
    )
    /**
     * Root entry; locating itself takes no arguments, so the role is picked only by the nested
     * unfavourite entry.
     */
    val locatingSelections = listOf(l_2("locating", o_2.b(LocatingMutationType.type), null, emptyList(), emptyList(), unfavouriteSelections))
}
