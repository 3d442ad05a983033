package app.flow.mapping

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** The state of the list's current (refresh) load, which the mapping collector waits to be done. */
internal val CombinedLoadStates.current: LoadState get() = refresh
