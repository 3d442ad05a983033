/*
 * Mutation result holding one UserWithStatus; toString prints it as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class UserData4(val user: UserWithStatus) : Mutation.Data {
    override fun toString(): String = "Data(user=$user)"
}
