package app.graphql.model

/**
 * The selfMutation of deleteCustomField; profileField is null when the server returns none.
 */
data class DeleteFieldSelfMutation(
    val typename: String,
    val profileField: DeleteFieldProfileField?,
) {
    override fun toString(): String = "SelfMutation(__typename=$typename, profileField=$profileField)"
}
