package app.graphql.model

/**
 * GraphQL result type ProfileSectionFields; AddFieldsOther implement it.
 */
interface ProfileSectionFields
