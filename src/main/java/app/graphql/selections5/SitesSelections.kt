/*
 * Selects all sites under locating, each with its type name, integer id and name. The lists are
 * declared child first so each is initialized before the list that nests it.
 */
package app.graphql.selections5

import app.graphql.types.LocatingQueryType
import app.graphql.types.ScalarTypes
import app.graphql.types.SiteType
import x1.l_2
import x1.o_2
import com.apollographql.apollo3.api.list

/** Compiled selection sets for the `locating.sites` query. */
object SitesSelections {

    val siteSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("name", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * sites lacks the outer o_2.b that sentInvites and favouritedRolesForMonth put around the same
     * o_2.a(o_2.b(...)) shape.
     */
    val sitesSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "sites",
            // nullable list of non-null sites
            o_2.a(o_2.b(SiteType.type)),
            null,
            emptyList(),
            emptyList(),
            siteSelections
        )
    )

    /**
     * This is the outermost list and it carries no __typename, like the other locating roots.
     */
    val locatingSitesSelections = listOf(
        l_2(
            "locating",
            o_2.b(LocatingQueryType.type),
            null,
            emptyList(),
            emptyList(),
            sitesSelections
        )
    )
}
