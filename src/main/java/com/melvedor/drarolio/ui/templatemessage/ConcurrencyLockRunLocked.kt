package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.utils.concurency.ConcurrencyLock

/**
 * Runs [block] under the view model's lock: a reply sent while another one is still running waits
 * for it, so the replies go out one after the other.
 */
internal suspend fun <T> ConcurrencyLock.runLocked(block: suspend () -> T): T = runQueued(block)
