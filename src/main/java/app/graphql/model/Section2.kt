package app.graphql.model

import app.api.fragment.Choice
import app.api.fragment.CodedOption

data class Section2(
    val typename: String,
    override val id: String,
    val sectionId: String,
    override val label: String?,
    val labelOptions: List<CodedOption>,
    val maxFields: Int,
) : Choice {
    /**
     * A section used as a choice yields sectionId, not id. The two are separate fields.
     */
    override val choiceValue: String
        get() = sectionId

    override fun toString(): String =
        "Section(__typename=$typename, id=$id, sectionId=$sectionId, label=$label" +
            ", labelOptions=$labelOptions, maxFields=$maxFields)"
}
