/*
 * Holds a string user id; toString labels it Params, not UserIdParams.
 */
package params

data class UserIdParams(
    val userId: String
) {
    override fun toString(): String = "Params(userId=$userId)"
}
