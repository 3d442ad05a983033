package apollo.cache

/** A record of Apollo's normalized cache: a key and its fields. */
typealias CacheRecord = com.apollographql.apollo3.cache.normalized.api.Record

/** The view holder a calendar month header is bound into (CalendarView's ViewContainer). */
typealias HeaderContainer = com.kizitonwose.calendarview.ui.ViewContainer
