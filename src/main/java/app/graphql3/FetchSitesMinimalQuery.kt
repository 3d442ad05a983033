/*
 * Defines a variable-free query for the id and name of each site under locating, parsed by
 * LocatingQueryAdapter into LocatingData9. With no inputs every instance describes the same
 * request, so equality and hashing depend only on the class.
 */
package app.graphql3

import app.graphql.adapters.LocatingQueryAdapter
import app.graphql.selections5.SitesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchSitesMinimalQuery : Query<LocatingData9> {

    override fun name(): String {
        return "FetchSitesMinimal"
    }

    override fun id(): String {
        return "d2eed3a60b11e81b1984fe1da4d762262de66541b38c1b463aa7dc3d36be720f"
    }

    override fun document(): String {
        return "query FetchSitesMinimal { locating { __typename sites { __typename id name } } }"
    }

    override fun rootField() = CompiledField.Builder(
        "data",
        QueryType.type
    )
        .selections(
            SitesSelections.siteSelections,
        )
        .build()

    /**
     * Reads the response's data object without buffering it first.
     */
    override fun adapter(): Adapter<LocatingData9> =
        LocatingQueryAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun equals(other: Any?): Boolean {
        // Compares classes, not fields, because there are none, so any two instances are equal and
        // null never is.
        return other != null && other::class == FetchSitesMinimalQuery::class
    }

    override fun hashCode(): Int {
        // Uses the class hash so that all equal instances share one hash code.
        return FetchSitesMinimalQuery::class.hashCode()
    }
}
