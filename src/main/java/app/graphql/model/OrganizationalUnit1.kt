package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit1; OtherErrorOrganizationalUnit3, OtherOrganizationalUnit4 implement it.
 */
interface OrganizationalUnit1
