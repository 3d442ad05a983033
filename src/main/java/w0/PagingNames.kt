package w0

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

// The paging load-state fields under the minified names files of the first commit read them by.

/** The remote mediator's load states; null when the list pages from its source alone. */
val CombinedLoadStates.e: LoadStates? get() = mediator

/** The refresh load state. */
val LoadStates.a get() = refresh
