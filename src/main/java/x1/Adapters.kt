package x1

// Adapters: Apollo's built-in adapters and adapter wrappers, held by app.graphql.adapter.Adapters.
typealias Adapters = app.graphql.adapter.Adapters
