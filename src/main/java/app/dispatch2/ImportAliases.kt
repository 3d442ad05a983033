package app.dispatch2

// Names that files of the first commit import from app.dispatch2 for classes that stand elsewhere.
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
