package app.graphql.model

/**
 * GraphQL result type UpdateAccessResult; AddressNotFoundError, OtherUpdateAddress and (through
 * AddressUpdate) AddressMutationUpdateAddress implement it.
 */
sealed interface UpdateAccessResult
