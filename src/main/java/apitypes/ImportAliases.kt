package apitypes

// Names that files of the first commit import from apitypes for classes that stand elsewhere.
typealias ApiTypes = app.graphql.types.ScalarTypes
typealias OrganizationTypes = app.graphql.types.OrganizationType
