package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit5; OrganizationProfileTemplate, OtherOrganizationalUnitNode implement it.
 */
interface OrganizationalUnit5
