/*
 * Holds a shift's __typename together with its ShiftFields fragment data.
 */
package app.graphql.fragment

data class CurrentShift2(
  val typename: String,
  val shift: ShiftFields,
) {
  override fun toString(): String = "CurrentShift(__typename=$typename, shiftFields=$shift)"
}
