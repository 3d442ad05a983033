/*
 * Holds a section's id, sectionId, optional label, label options and maxFields limit as plain data
 * that implements no interface.
 */
package app.graphql.model

data class Section4(
    val __typename: String,
    val id: String,
    val sectionId: String,
    val label: String?,
    val labelOptions: List<String>,
    val maxFields: Int,
) {
    override fun toString(): String =
        "Section(__typename=$__typename, id=$id, sectionId=$sectionId, label=$label, " +
            "labelOptions=$labelOptions, maxFields=$maxFields)"
}
