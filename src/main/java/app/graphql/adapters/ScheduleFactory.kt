package app.graphql.adapters

import app.graphql3.RoleDetails
import app.graphql3.Schedule

/**
 * Builds a Schedule (a Java class) from named Kotlin arguments, as UserRolesAdapter reads them: the
 * GraphQL __typename, the schedule id and its roles.
 */
internal fun Schedule(__typename: String, id: Int, roles: List<RoleDetails>): Schedule =
    Schedule(id, __typename, ArrayList(roles))
