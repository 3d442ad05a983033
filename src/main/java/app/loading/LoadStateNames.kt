package app.loading

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** A paged list's load states, under the name the mapping collector reads them by. */
typealias LoadStateSet = CombinedLoadStates

/** A load that is done (not running), under the name the mapping collector checks for. */
typealias LoadStateReady = LoadState.NotLoading
