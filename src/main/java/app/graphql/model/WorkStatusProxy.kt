package app.graphql.model

/**
 * GraphQL result type WorkStatusProxy; GeneralUserWorkStatusProxyId2, GeneralUserWorkStatusProxyId3, OtherWorkStatusProxyId2 implement it.
 */
interface WorkStatusProxy
