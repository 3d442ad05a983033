package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class SelfData7(
    val self: Self4
) : I_2 {

    /**
     * Prints as Data(...), not SelfData, so logs show that name.
     */
    override fun toString(): String = "Data(self=$self)"
}
