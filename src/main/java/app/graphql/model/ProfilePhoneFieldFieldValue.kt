package app.graphql.model

/**
 * GraphQL result type ProfilePhoneFieldFieldValue; ProfilePhoneFieldAlt implement it.
 */
interface ProfilePhoneFieldFieldValue
