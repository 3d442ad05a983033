package app.login.auth

import apollo.cache.EmptyRecordSet
import com.apollographql.apollo3.cache.normalized.api.Record

/**
 * A cache of normalized records, keyed by record key. A cache may pass reads and writes on to the
 * next cache in [containerView].
 */
abstract class RecordCache {
    var containerView: RecordCache? = null

    /** Drops every record this cache holds, and those of the caches after it. */
    abstract fun resetState()

    /** The record stored under [key], or null when there is none. */
    abstract fun lookupRecord(key: String, cacheHeaders: EmptyRecordSet): Record?

    /** The records stored under [keys]; keys without a record are left out. */
    abstract fun filterRecords(keys: Collection<String>, cacheHeaders: EmptyRecordSet): Collection<Record>

    /** Stores [records] and returns the keys of the fields that changed. */
    abstract fun collectKeys(records: Collection<Record>, cacheHeaders: EmptyRecordSet): Set<String>
}
