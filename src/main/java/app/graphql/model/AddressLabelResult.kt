package app.graphql.model

/**
 * GraphQL result type AddressLabelResult (the result of updateLabel); AddressUpdateLabel,
 * ErrorInvalidAddressLabel and OtherUpdateLabel implement it.
 */
interface AddressLabelResult
