package app.graphql.model

/**
 * GraphQL result type ProfileFieldInfo; ProfileDateField2, ProfilePhoneField2 implement it.
 */
interface ProfileFieldInfo
