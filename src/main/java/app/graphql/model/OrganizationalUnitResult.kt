package app.graphql.model

/**
 * GraphQL result type OrganizationalUnitResult; OtherErrorOrganizationalUnit5 implement it.
 */
interface OrganizationalUnitResult : MembersResult
