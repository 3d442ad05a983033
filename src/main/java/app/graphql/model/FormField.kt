package app.graphql.model

/**
 * GraphQL result type FormField; OtherField2, ProfileDropdownField2, ProfileEmailField, ProfileLinkField2 implement it.
 */
interface FormField
