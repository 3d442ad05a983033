package app.flow.mapping

import androidx.paging.CombinedLoadStates

/**
 * The state of the list's current (refresh) load, a LoadState, which the mapping collector waits to be done; typed
 * Any as the collector only checks it for LoadStateReady and lets other states pass unmatched.
 */
internal val CombinedLoadStates.current: Any get() = refresh
