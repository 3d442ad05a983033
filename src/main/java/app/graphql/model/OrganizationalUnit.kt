package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit; DepartmentOrganizationalUnit, OrganizationOrganizationalUnit, OrganizationalUnitNotFound, OrganizationalUnitNotFoundError2 and others implement it; it is
 * the organizationalUnit of OrganizationalUnitQuery (a PlaceholderNode) in fetchMembersForOrganization.
 */
interface OrganizationalUnit : PlaceholderNode
