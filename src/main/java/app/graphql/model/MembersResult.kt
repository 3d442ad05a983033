package app.graphql.model

/**
 * GraphQL result type MembersResult; ErrorOrganizationalUnitNotFound2, OtherOrganizationalUnit6 implement it.
 */
interface MembersResult
