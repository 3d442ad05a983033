package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

/**
 * The enum adapters of the schema that this package reads, as the companion of
 * [adapters.ScalarTypeAdapter] holds them.
 */
object ScalarTypeAdapters {
    val workStatus: Adapter<WorkStatus> get() = adapters.ScalarTypeAdapter.workStatus
}
