package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class SelfData6(
    val self: SelfBackupNotification,
) : I_2 {
    /**
     * Prints with the label Data rather than SelfData6, matching the other wrappers.
     */
    override fun toString(): String = "Data(self=$self)"
}
