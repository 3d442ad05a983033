/*
 * Role fragment data plus the department the role belongs to.
 */
package app.graphql3

import app.graphql.fragment.RoleFields

data class Role(
    val __typename: String,
    val department: Department,
    val roleFields: RoleFields
)
