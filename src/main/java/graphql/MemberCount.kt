package graphql

// The organization member count query's types, under the names the flow mappers give them.

/** FetchTotalUserCountForOrganizationQuery's data. */
typealias MemberCountData = app.graphql.model.OrganizationalUnitQueryData5

/** An organizational unit with its member count in scopes. */
typealias OrganizationalUnit = app.graphql.model.OrganizationalUnit3

/** The paginated members of a unit, read for their total count. */
typealias PaginatedMembers = app.graphql.model.PaginatedMembersTotal
