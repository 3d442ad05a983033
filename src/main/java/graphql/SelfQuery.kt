package graphql

// SelfQuery: the signed-in user's own profile query (operation "Self"), app.graphql.model.SelfQuery3.
typealias SelfQuery = app.graphql.model.SelfQuery3
