/*
 * Holds a self object's type name and its acceptOrganizationTos Boolean as a value. equals needs
 * the same class and both fields equal, and hashCode folds the two fields with multiplier 31.
 */
package app.graphql3

class Self6(

  val typeName: String,

  val acceptOrganizationTos: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as Self6

    if (typeName != other.typeName) return false
    if (acceptOrganizationTos != other.acceptOrganizationTos) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + acceptOrganizationTos.hashCode()
    return result
  }

  override fun toString(): String {
    return "Self(__typename=$typeName, " +
        "acceptOrganizationTos=$acceptOrganizationTos)"
  }
}
