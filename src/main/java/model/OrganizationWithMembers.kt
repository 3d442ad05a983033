package model

// The Organization branch of the address-labels union, under the name ProfileFieldAdapter2 imports.
typealias OrganizationWithMembers = app.graphql.model.OrganizationalUnitWithLabels
