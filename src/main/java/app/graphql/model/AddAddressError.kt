package app.graphql.model

/**
 * GraphQL result type AddAddressError; AddressInUseErrorAddAddress, ChallengeFailedErrorAddAddress implement it.
 */
interface AddAddressError
