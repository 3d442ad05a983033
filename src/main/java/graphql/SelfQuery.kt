package graphql

// SelfQuery: the built Self query (selfQuery with customFields under includeCPF), app/graphql/model/SelfQuery3.
typealias SelfQuery = app.graphql.model.SelfQuery3
