package app.graphql.model

/**
 * GraphQL result type ProfileFieldChange; OtherUpdate2, ProfileFieldUpdate implement it.
 */
interface ProfileFieldChange
