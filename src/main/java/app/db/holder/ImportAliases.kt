package app.db.holder

// Names that files of the first commit import from app.db.holder for classes that stand elsewhere.
typealias CacheFieldSelection = com.apollographql.apollo3.api.CompiledSelection
typealias ContributionContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
typealias InlineFragment = com.apollographql.apollo3.api.CompiledFragment
