package app.graphql.model

/**
 * GraphQL result type AddressUpdate; AddressMutationUpdateAddress implement it.
 */
interface AddressUpdate
