package app.graphql.model

// Names that files of the first commit import from app.graphql.model for classes that stand elsewhere.
typealias Argument = com.apollographql.apollo3.api.CompiledArgument
typealias Selection = com.apollographql.apollo3.api.CompiledSelection
typealias Variable = com.apollographql.apollo3.api.CompiledVariable
