package app.graphql.model

/**
 * GraphQL result type UpdateAddressLabelData; UpdateAddressLabelMutation implement it.
 */
interface UpdateAddressLabelData
