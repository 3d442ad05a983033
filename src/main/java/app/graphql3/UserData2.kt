package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class UserData2(
    val user: UserEula,
) : I_2 {
    /**
     * Prints with the label Data rather than UserData2, like the other wrappers.
     */
    override fun toString(): String = "Data(user=$user)"
}
