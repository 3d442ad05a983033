package app.graphql.model

/**
 * GraphQL result type FieldValue; OtherField4, ProfileDateField4, ProfileDropdownField4, ProfileTextField3 implement it.
 */
interface FieldValue
