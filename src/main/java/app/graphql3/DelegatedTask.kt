/*
 * Holds a delegated task's typename and its TaskFields fragment data.
 */
package app.graphql3

data class DelegatedTask(val __typename: String, val taskFields: app.graphql.fragment.TaskFields) {
    override fun toString(): String = "Delegated(__typename=${__typename}, taskFields=$taskFields)"
}
