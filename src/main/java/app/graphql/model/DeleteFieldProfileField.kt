package app.graphql.model

/**
 * The profileField(id) of deleteCustomField: its deleteField result.
 */
data class DeleteFieldProfileField(
    val __typename: String,
    val deleteField: DeleteFieldResult,
) {
    override fun toString(): String = "ProfileField(__typename=$__typename, deleteField=$deleteField)"
}
