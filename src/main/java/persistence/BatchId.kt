/*
 * Identifier of a stored batch, wrapping its string id.
 */
package persistence

data class BatchId(
    val id: String
)
