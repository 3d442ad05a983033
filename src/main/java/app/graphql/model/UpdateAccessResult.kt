package app.graphql.model

/**
 * GraphQL result type UpdateAccessResult; AddressNotFoundError, OtherUpdateAddress implement it.
 */
interface UpdateAccessResult
