package paging

/**
 * The paging library's load states of a list (refresh, prepend, append) and its loading state,
 * under the names the My schedule screen imports.
 */
typealias PagingLoadStates = androidx.paging.CombinedLoadStates

typealias LoadingState = androidx.paging.LoadState.Loading
