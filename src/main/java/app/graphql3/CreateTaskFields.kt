/*
 * Pairs a typename with TaskFields fragment data, printed labelled as CreateTask.
 */
package app.graphql3

import app.graphql.fragment.TaskFields

data class CreateTaskFields(
  val typename: String,
  val taskFields: TaskFields,
) {
  override fun toString(): String = "CreateTask(__typename=$typename, taskFields=$taskFields)"
}
