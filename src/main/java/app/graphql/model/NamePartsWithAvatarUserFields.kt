package app.graphql.model

/**
 * GraphQL result type NamePartsWithAvatarUserFields; NamePartsWithAvatarFields implement it.
 */
interface NamePartsWithAvatarUserFields
