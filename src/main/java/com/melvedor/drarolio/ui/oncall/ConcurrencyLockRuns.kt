package com.melvedor.drarolio.ui.oncall

import com.melvedor.drarolio.utils.concurency.ConcurrencyLock

/**
 * The on-call screen's names for the lock's modes: a favourite toggle waits for the one before it,
 * a site load cancels the one still running.
 */
internal suspend fun <T> ConcurrencyLock.runAfterPrevious(block: suspend () -> T): T = runQueued(block)

internal suspend fun <T> ConcurrencyLock.runCancellingPrevious(block: suspend () -> T): T = runLatest(block)
