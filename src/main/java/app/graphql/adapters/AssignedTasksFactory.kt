package app.graphql.adapters

import app.graphql3.AssignedTasks
import app.graphql3.AssignedToMe

/**
 * Builds an AssignedTasks (a Java class) from named Kotlin arguments, as AssignedToMeAdapter reads
 * them: the GraphQL __typename and the tasks assigned to the signed-in user.
 */
internal fun AssignedTasks(__typename: String, assignedToMe: List<AssignedToMe>): AssignedTasks =
    AssignedTasks(__typename, ArrayList(assignedToMe))

/** The GraphQL __typename of the tasks object, held in its __typename field. */
internal val AssignedTasks.typename: String
    get() = __typename
