/*
 * One input validation detail: its typename, the path it refers to, and a message.
 */
package app.sso

data class Detail(
    val __typename: String,
    val path: String,
    val message: String,
)
