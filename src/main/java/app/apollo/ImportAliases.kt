package app.apollo

// Names that files of the first commit import from app.apollo for classes that stand elsewhere.
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
