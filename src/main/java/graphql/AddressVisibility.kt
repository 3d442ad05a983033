package graphql

// The address access mutation's types, under the names the flow mappers give them.

/** UpdateAddressAccessMutation's data. */
typealias AddressVisibilityData = app.graphql.model.SelfMemberMutationData

/** The updated address an address access update returns. */
typealias AddressAccess = app.graphql.model.AddressUpdateAccess2
