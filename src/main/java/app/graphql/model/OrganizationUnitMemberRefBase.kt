package app.graphql.model

/**
 * The organizational unit union of a member's notes (OrganizationUnionAdapter's index 12): the
 * Organization with its member (OrganizationUnitMemberRef), OrganizationalUnitNotFoundError, or
 * any other unit. One union type, OrganizationalUnit4, which the hub's writer casts every variant to.
 */
typealias OrganizationUnitMemberRefBase = OrganizationalUnit4
