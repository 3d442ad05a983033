package app.graphql.model

/**
 * GraphQL result type AddressUpdate; AddressMutationUpdateAddress implement it. It is the
 * AddressMutation member of the updateAddress union, so it is an UpdateAccessResult too.
 */
sealed interface AddressUpdate : UpdateAccessResult
