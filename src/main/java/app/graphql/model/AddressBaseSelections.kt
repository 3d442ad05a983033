package app.graphql.model

/**
 * The addAddress result of the AddAddress mutation: the same union as [AddAddress], under the name
 * its members give it.
 */
typealias AddressBaseSelections = AddAddress
