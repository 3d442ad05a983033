package app.graphql.model

import app.graphql.model.Section5 as Template

/**
 * label may be null, fields are the profile field models the hub reads, and maxFields is not range-checked here.
 */
data class ProfileSection(
    val typename: String,
    val id: String,
    val sectionId: String,
    val label: String?,
    val labelOptions: List<String?>,
    val maxFields: Int,
    val sections: List<Template>,
    val fields: List<Any>
) {
    /**
     * Logs show this type as Template, not ProfileSection.
     */
    override fun toString(): String =
            "Template(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}
