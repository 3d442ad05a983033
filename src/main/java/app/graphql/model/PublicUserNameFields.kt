package app.graphql.model

/**
 * GraphQL result type PublicUserNameFields; OrganizationalUnit3 implement it.
 */
interface PublicUserNameFields : MembersResult
