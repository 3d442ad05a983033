package cache

// Names that files of the first commit import from cache for classes that stand elsewhere.
typealias ExpiringMemoryCacheFactory = com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
typealias Record = com.apollographql.apollo3.cache.normalized.api.Record
typealias RecordKey = com.apollographql.apollo3.cache.normalized.api.CacheKey
/** The feature-flag client, under the name the application component also gives it. */
typealias UserCache = app.featureflags.FeatureFlagClient
