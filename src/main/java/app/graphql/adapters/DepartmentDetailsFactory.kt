package app.graphql.adapters

import app.graphql3.DepartmentDetails
import app.graphql3.Team2

/**
 * Builds a DepartmentDetails (a Java class) from named Kotlin arguments, as DepartmentAdapter reads
 * them: the GraphQL __typename, the department id and its teams.
 */
internal fun DepartmentDetails(typeName: String, id: Int, teams: List<Team2>): DepartmentDetails =
    DepartmentDetails(id, typeName, ArrayList(teams))
