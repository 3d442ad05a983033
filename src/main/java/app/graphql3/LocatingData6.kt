package app.graphql3

import com.apollographql.apollo3.api.Query
import x1.Q_2


data class LocatingData6(
    val locating: Locating5
) : Q_2 {

    /**
     * Prints as Data(...), not LocatingData, so logs show that name.
     */
    override fun toString(): String = "Data(locating=$locating)"
}
