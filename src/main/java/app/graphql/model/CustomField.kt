package app.graphql.model

import app.api.fragment.SectionGroup

/**
 * sections and fields are untyped lists whose entries may be null; callers must cast each element.
 */
data class CustomField(
    val typename: String,
    override val id: String,
    override val sectionId: String,
    override val label: String?,
    override val labelOptions: ArrayList<Any?>,
    override val maxFields: Int,
    override val sections: ArrayList<Any?>,
    override val fields: ArrayList<Any?>
) : SectionGroup {
    override fun toString() =
        "CustomField(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}
