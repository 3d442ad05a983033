package app.graphql.model

// OrganizationalUnitUnion: the organizationalUnit union as OrganizationalUnitQuery2 holds it (the
// project's OrganizationalUnit: a Department with its scheduling, the not-found error or another unit).
typealias OrganizationalUnitUnion = OrganizationalUnit
