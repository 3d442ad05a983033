package app.graphql.model

// The Organization's site list (`... on Organization { sites { ...SiteFields } }`) under the name
// ProfileFieldAdapter2's organizational-unit reader gives it.
typealias SitesList = OrganizationSites
