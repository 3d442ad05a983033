package app.graphql.model

/**
 * GraphQL result type ProfileField4: a field of a custom field section, whatever its field type.
 */
interface ProfileField4
