package app.graphql.model

import app.api.fragment.Choice

/**
 * labelOptions entries are untyped and may be null; maxFields gets no range check here.
 */
data class Section(
    val typename: String,
    override val id: String,
    override val sectionId: String,
    override val label: String?,
    val labelOptions: ArrayList<Any?>,
    val maxFields: Int
) : Choice {
    override fun toString() =
        "Section(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields)"
}
