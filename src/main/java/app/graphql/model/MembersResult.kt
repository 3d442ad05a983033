package app.graphql.model

/**
 * GraphQL result type MembersResult; ErrorOrganizationalUnitNotFound2, OtherOrganizationalUnit6 implement it,
 * and OrganizationalUnit3 and OtherErrorOrganizationalUnit5 through PublicUserNameFields and
 * OrganizationalUnitResult.
 */
interface MembersResult
