package app.graphql.fragment

/**
 * Data-class equality and hashCode are unaffected by the toString override.
 */
public data class ReadByData(
  public val __typename: String,
  public val readReceiptFields: ReadReceiptFields,
) {
  // Reports itself as "ReadBy", not under the Kotlin class name.
  override fun toString(): String =
      "ReadBy(__typename=$__typename, readReceiptFields=$readReceiptFields)"
}
