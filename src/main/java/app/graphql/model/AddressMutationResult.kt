package app.graphql.model

/**
 * GraphQL result type AddressMutationResult; ErrorInvalidAddressLabelAddAddress implement it.
 */
interface AddressMutationResult
