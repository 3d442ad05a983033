package app.graphql.model

/**
 * GraphQL result type AddressError; DuplicateAddressesErrorAddAddress implement it.
 */
interface AddressError
