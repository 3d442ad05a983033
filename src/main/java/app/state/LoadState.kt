package app.state

/** A paged list's load state: Paging's LoadState (NotLoading, Loading or Error). */
typealias LoadState = androidx.paging.LoadState
