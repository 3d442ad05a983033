/*
 * Describes one section with its id, sectionId, optional label, label options and maximum field
 * count.
 */
package app.graphql.model

data class Section5(
  val typeName: String,
  val id: String,
  val sectionId: String,
  val label: String?,
  val labelOptions: List<String>,
  val maxFields: Int,
) {
  override fun toString(): String =
      "Section(__typename=$typeName, id=$id, sectionId=$sectionId, label=$label" +
          ", labelOptions=$labelOptions, maxFields=$maxFields)"
}
