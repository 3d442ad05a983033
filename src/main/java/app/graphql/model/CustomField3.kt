/*
 * Carries one custom field's ids, optional label, label options, a maximum field count, and nested
 * sections and fields as untyped lists.
 */
package app.graphql.model

public data class CustomField3(
  val typename: String,
  public val id: String,
  public val sectionId: String,
  public val label: String?,
  public val labelOptions: ArrayList<Any?>,
  public val maxFields: Int,
  public val sections: ArrayList<Any?>,
  public val fields: ArrayList<Any?>
) {
  /**
   * The printed form is labelled CustomField and lists every constructor property in declaration
   * order.
   */
  public override fun toString(): String =
    "CustomField(__typename=$typename, id=$id, sectionId=$sectionId, label=$label, " +
      "labelOptions=$labelOptions, maxFields=$maxFields, sections=$sections, fields=$fields)"
}
