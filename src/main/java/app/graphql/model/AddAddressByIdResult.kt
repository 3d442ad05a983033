package app.graphql.model

/**
 * GraphQL result type AddAddressByIdResult; ErrorInvalidAddressLabelAddAddress implement it.
 */
interface AddAddressByIdResult
