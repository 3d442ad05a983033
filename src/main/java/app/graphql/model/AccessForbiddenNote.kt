/*
 * Denial message usable as either a forbidden result or an update result.
 */
package app.graphql.model

data class AccessForbiddenNote(
    val typename: String,
    val message: String
) : ForbiddenResult, UpdateResult {
    override fun toString() = "AccessForbiddenErrorNote(__typename=$typename, message=$message)"
}
