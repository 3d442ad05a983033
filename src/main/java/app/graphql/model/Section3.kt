/*
 * Describes a section by its type name, ids, optional label, string label options and a maxFields
 * count; no range check is applied to maxFields here.
 */
package app.graphql.model

data class Section3(
  val __typename: String,
  val id: String,
  val sectionId: String,
  val label: String?,
  val labelOptions: List<String>,
  val maxFields: Int,
) {
  override fun toString(): String =
      "Section(__typename=$__typename, id=$id, sectionId=$sectionId, label=$label, labelOptions=$labelOptions, maxFields=$maxFields)"
}
