package app.graphql3

import app.graphql.api.Data


data class UserData4(val user: UserWithStatus) : Data {
    /**
     * Prints as Data, the response root name, not UserData4.
     */
    override fun toString(): String = "Data(user=$user)"
}
