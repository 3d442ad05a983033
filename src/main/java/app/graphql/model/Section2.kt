/*
 * Describes a profile section that can be offered as a Choice. Its choice value is the section id,
 * while getId returns the separate node id.
 */
package app.graphql.model

import app.api.fragment.Choice
import app.api.fragment.CodedOption

/**
 * maxFields is kept and printed here but not checked against anything in this class.
 */
data class Section2(
    val typename: String,
    @get:JvmName("id") val id: String,
    val sectionId: String,
    @get:JvmName("label") val label: String?,
    val labelOptions: List<String>,
    val maxFields: Int,
) : Choice {
    /**
     * The option's value is sectionId, not id, so callers that pick a choice get the section's own
     * identifier.
     */
    override fun getChoiceValue(): String = sectionId
    /**
     * The JvmName on id renames its JVM getter, so this explicit getId does not clash with it.
     */
    override fun getId(): String = id
    override fun getLabel(): String? = label

    override fun toString(): String =
        "Section(__typename=$typename, id=$id, sectionId=$sectionId, label=$label" +
            ", labelOptions=$labelOptions, maxFields=$maxFields)"
}
