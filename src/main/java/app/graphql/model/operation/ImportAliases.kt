package app.graphql.model.operation

// Names that files of the first commit import from app.graphql.model.operation for classes that stand elsewhere.
typealias SelfMemberMutationResult = com.apollographql.apollo3.api.Mutation.Data
