package app.graphql.model

/**
 * GraphQL result type AlternateContactNode; AddressMutationUpdateAddress2, UpdateAddressNotFoundError, UpdateAddressOther implement it.
 */
interface AlternateContactNode
