package app.graphql.fragment

/**
 * GraphQL result type GroupDetails; TeamFieldsParser implement it.
 */
interface GroupDetails
