package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.LocatingQueryType
import app.graphql.types.ScalarTypes
import app.graphql.types.SiteType
import com.apollographql.apollo3.api.CompiledField as l_2

/** Compiled selection sets for the `locating.sites` query. */
object SitesSelections {

    /**
     * This must stay above sitesSelections, which captures it during object initialisation.
     */
    val siteSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    val sitesSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("sites", // nullable list of non-null sites
            SiteType.type.notNull().list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(siteSelections).build()
    )

    /**
     * This is the root list. Unlike the nested lists it has no __typename entry, and it is
     * declared last so sitesSelections is already set.
     */
    val locatingSitesSelections = listOf(
        l_2.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(sitesSelections).build()
    )
}
