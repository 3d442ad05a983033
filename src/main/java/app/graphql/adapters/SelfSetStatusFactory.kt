package app.graphql.adapters

import app.graphql3.DelegatedTask
import app.graphql3.SelfSetStatus

/**
 * Builds a SelfSetStatus (a Java class) from named Kotlin arguments, as SetStatusAdapter reads
 * them: the GraphQL __typename and the tasks whose status was set.
 */
internal fun SelfSetStatus(__typename: String, setStatus: List<DelegatedTask>): SelfSetStatus =
    SelfSetStatus(__typename, ArrayList(setStatus))

/** The GraphQL __typename of a setStatus result, held in its __typename field. */
internal val SelfSetStatus.typename: String
    get() = __typename
