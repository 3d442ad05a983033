package app.graphql.model

/**
 * GraphQL result type ProfileField; OtherField, ProfileDateField5, ProfileDropdownField, ProfileEmailFieldField, ProfileLinkField, ProfileLinkField4, ProfileNumericField, ProfilePhoneField, ProfileTextField implement it.
 */
interface ProfileField
