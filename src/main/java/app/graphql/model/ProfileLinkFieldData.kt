package app.graphql.model

/**
 * GraphQL result type ProfileLinkFieldData; ProfileLinkField3 implement it.
 */
interface ProfileLinkFieldData
