/*
 * Data class for a user with optional id, name and email; additionalProperties holds any other
 * keys.
 */
package models

data class Usr(
  val id: String?,
  val name: String?,
  val email: String?,
  val additionalProperties: Map<String, Any?>,
) {
  companion object {
    // Names of the declared properties.
    @JvmField
    val fields = arrayOf<String?>(
      "id",
      "name",
      "email",
    )
  }
}
