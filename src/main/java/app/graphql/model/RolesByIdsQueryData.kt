package app.graphql.model

/**
 * A department's scheduling, as RolesByIdsResponseAdapter names it.
 */
typealias RolesByIdsQueryData = Scheduling
