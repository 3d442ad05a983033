/*
 * Mutation data wrapper whose user field carries the EULA acceptance result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class UserData2(
    val user: UserEula,
) : Mutation.Data {
    override fun toString(): String = "Data(user=$user)"
}
