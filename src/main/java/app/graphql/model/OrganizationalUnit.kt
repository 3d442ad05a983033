package app.graphql.model

/**
 * GraphQL result type OrganizationalUnit; DepartmentOrganizationalUnit, OrganizationOrganizationalUnit, OrganizationalUnitNotFound, OrganizationalUnitNotFoundError2 and others implement it.
 */
interface OrganizationalUnit
