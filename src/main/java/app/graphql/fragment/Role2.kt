/*
 * Combines a role's typename and RoleFields with an optional current shift.
 */
package app.graphql.fragment

public data class Role2(
  val typename: String,
  val currentShift: CurrentShift2?,
  val roleFields: RoleFields,
) {
  override fun toString(): String =
      "Role(__typename=$typename, currentShift=$currentShift, roleFields=$roleFields)"
}
