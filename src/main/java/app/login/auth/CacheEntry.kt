package app.login.auth

import com.apollographql.apollo3.cache.normalized.api.Record

/** A record held by the in-memory cache. */
class CacheEntry(val record: Record)
