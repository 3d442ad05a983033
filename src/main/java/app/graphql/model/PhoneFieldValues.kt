package app.graphql.model

/**
 * GraphQL result type PhoneFieldValues; ProfilePhoneField3 implement it.
 */
interface PhoneFieldValues
