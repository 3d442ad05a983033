/*
 * Selects the current user's id and terms-of-service status for one organization under me.
 * tosSelections is declared first so that it is already set when meTosSelections reads it.
 */
package app.graphql.selections5

import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import x1.j
import x1.l_2
import x1.o_2
import x1.t_2

/** Compiled selection sets for the `me.organizationTosStatus(organizationId)` query. */
object OrganizationTosSelections {

    /**
     * The organizationId argument is written as a plain one-element list of j pairs, not through
     * HashCombiner or SelectionArguments as in sibling files. This field also has no child
     * selections.
     */
    val tosSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.qlID), null, emptyList(), emptyList(), emptyList()),
        l_2("organizationTosStatus", o_2.b(ScalarTypes.qlBoolean), null, emptyList(), listOf(j("organizationId", t_2("organizationId"))), emptyList())
    )

    val meTosSelections = listOf(
        l_2(
            "me",
            o_2.b(FullUserType.type),
            null,
            emptyList(),
            emptyList(),
            tosSelections
        )
    )
}
