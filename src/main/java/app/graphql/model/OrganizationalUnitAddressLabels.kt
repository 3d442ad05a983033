package app.graphql.model

/** The organizational unit with its address labels, as AddressLabelsQuery returns it. */
typealias OrganizationalUnitAddressLabels = AddressLabelsQuery.OrganizationalUnit
