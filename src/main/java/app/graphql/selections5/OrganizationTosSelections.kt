package app.graphql.selections5

import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import x1.j
import x1.l_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as l_2

/** Compiled selection sets for the `me.organizationTosStatus(organizationId)` query. */
object OrganizationTosSelections {

    /**
     * The organizationTosStatus argument is built inline as a one-item list rather than through a
     * helper. Its child list is empty.
     */
    val tosSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("organizationTosStatus", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(listOf(j("organizationId", t_2("organizationId")))).selections(emptyList()).build()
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
