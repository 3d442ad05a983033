package app.graphql.model

/**
 * GraphQL result type UpdateAddressPreference; DuplicateAddressesUpdateAddressPreference, InvalidAddressCountUpdateAddressPreference, InvalidUpdateAddressPreference, OtherUpdateAddressPreference and others implement it.
 */
interface UpdateAddressPreference
