package app.graphql.model

/**
 * GraphQL result type RolesByIdsQueryData; RolesByIdsResponseAdapter implement it.
 */
interface RolesByIdsQueryData
