/*
 * Holds a result made of a __typename plus TaskFields fragment data, compared by value over both.
 */
package app.graphql3

import app.graphql.fragment.TaskFields

class SetStatus(
  val typename: String,
  val taskFields: TaskFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetStatus) return false
    return typename == other.typename && taskFields == other.taskFields
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Folds the fragment hash in after the typename hash with a multiplier of 31.
    result = result * 31 + taskFields.hashCode()
    return result
  }

  override fun toString(): String = "SetStatus(__typename=$typename, taskFields=$taskFields)"
}
