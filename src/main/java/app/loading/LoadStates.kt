package app.loading

// Paging's load states, under the names the list collectors give them.

/** The refresh, prepend and append load states of a paged list. */
typealias LoadStates = androidx.paging.CombinedLoadStates

/** A load that is not running (done or not started). */
typealias NotLoadingState = androidx.paging.LoadState.NotLoading
