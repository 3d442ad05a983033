package app.graphql.model

/**
 * GraphQL result type AddAddress; AddressAdd, AddressInUseErrorAddAddress, ChallengeFailedErrorAddAddress, ChallengeNotCompletedError, ChallengeNotFoundError, DomainBoundAddressAdd, DuplicateAddressesErrorAddAddress, OtherAddAddress implement it.
 */
interface AddAddress
