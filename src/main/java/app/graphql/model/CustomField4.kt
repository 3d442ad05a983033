/*
 * Models a custom field group with its sections and its ProfileField4 fields, which are imported
 * here under the alias CustomField5.
 */
package app.graphql.model

import app.graphql.model.ProfileField4 as CustomField5

data class CustomField4(
  val typeName: String,
  val id: String,
  val sectionId: String,
  val label: String?,
  val labelOptions: List<String>,
  val maxFields: Int,
  val sections: List<Section5>,
  val fields: List<CustomField5>,
) {
  /**
   * toString prints typeName under the key __typename.
   */
  override fun toString(): String =
      "CustomField(__typename=$typeName, id=$id, sectionId=$sectionId, label=$label" +
          ", labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}
