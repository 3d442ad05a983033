package app.graphql.adapters

import app.graphql3.Completed
import app.graphql3.CompletedTasks

/**
 * Builds a CompletedTasks (a Java class) from named Kotlin arguments, as CompletedTaskAdapter reads
 * them: the GraphQL __typename and the completed tasks.
 */
internal fun CompletedTasks(__typename: String, completed: List<Completed>): CompletedTasks =
    CompletedTasks(__typename, ArrayList(completed))
