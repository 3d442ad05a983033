/*
 * One selectable section exposed as a Choice: id serves as the identifier, sectionId as the choice
 * value and label as the display label. labelOptions and maxFields are not exposed through Choice.
 */
package app.graphql.model

import app.api.fragment.Choice

data class Section(
    val typename: String,
    @get:JvmName("id") val id: String,
    val sectionId: String,
    @get:JvmName("label") val label: String?,
    val labelOptions: List<String>,
    val maxFields: Int
) : Choice {
    override fun getId(): String = id
    override fun getChoiceValue(): String = sectionId
    override fun getLabel(): String? = label

    override fun toString() =
        "Section(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields)"
}
