package app.graphql.model

/**
 * GraphQL result type MessageResult; OrganizationUnitMember, OrganizationalUnitNotFoundErrorRef, OtherErrorOrganizationalUnit8, OtherOrganizationalUnitError implement it.
 */
interface MessageResult
