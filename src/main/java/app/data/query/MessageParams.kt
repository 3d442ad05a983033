/*
 * Pairs a team id with message text, printed together by toString.
 */
package app.data.query

data class MessageParams(val teamId: Int, val message: String) {
    override fun toString(): String = "Params(teamId=$teamId, message=$message)"
}
