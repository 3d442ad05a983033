package app.graphql3

import com.apollographql.apollo3.api.Query
import x1.Q_2


data class MeData3(
    val me: MeBackupAddresses,
) : Q_2 {
    /**
     * Prints with the label Data rather than MeData3, like the other wrappers.
     */
    override fun toString(): String = "Data(me=$me)"
}
