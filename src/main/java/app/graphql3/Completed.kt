/*
 * Wraps a TaskFields fragment with its typename; toString labels it Completed.
 */
package app.graphql3

import app.graphql.fragment.TaskFields

data class Completed(val typename: String, val taskFields: TaskFields) {
    override fun toString(): String = "Completed(__typename=$typename, taskFields=$taskFields)"
}
