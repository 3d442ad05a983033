/*
 * Adapts a custom profile field group to the SectionGroup interface so generic section code can
 * read it. sectionId becomes groupName, maxFields becomes sectionCount, and the fields list
 * becomes the untyped items list.
 */
package app.graphql.model

import app.api.fragment.SectionGroup

data class CustomField(
    val typename: String,
    override val id: String,
    val sectionId: String,
    override val label: String?,
    override val labelOptions: List<String>,
    val maxFields: Int,
    override val sections: List<Section>,
    val fields: List<ProfileField>
) : SectionGroup {
    override val groupName: String
      get() = sectionId

    override val sectionCount: Int
      get() = maxFields

    override val items: List<*>
      get() = fields

    override fun toString() =
        "CustomField(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}
