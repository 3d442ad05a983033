/*
 * OrganizationalUnit value carrying a type name, an id and a SchedulingValue2; two instances are
 * equal only when all three match.
 */
package app.graphql.model

public class DepartmentOrganizationalUnit(
  public val __typename: String,
  public val id: String,
  public val scheduling: SchedulingValue2,
) : OrganizationalUnit {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepartmentOrganizationalUnit) return false

    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (scheduling != other.scheduling) return false

    return true
  }

  /**
   * Folds the three field hashes with the multiplier 31, in the same order equals compares them,
   * so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + scheduling.hashCode()
    return result
  }

  override fun toString(): String =
      "DepartmentOrganizationalUnit(__typename=$__typename, id=$id, scheduling=$scheduling)"
}
