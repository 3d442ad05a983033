package app.graphql.model

/**
 * GraphQL result type AddressMutationPayload; AddressUpdateAccess, ErrorInvalidAddressLabelUpdateAccess, OtherUpdateAccess implement it.
 */
interface AddressMutationPayload
