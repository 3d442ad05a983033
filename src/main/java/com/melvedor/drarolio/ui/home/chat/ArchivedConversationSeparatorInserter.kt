/*
 * Adds separator items between neighbouring entries of each emitted page snapshot and forwards the
 * result to a wrapped collector. The kind value picks one of three separator functions, and every
 * branch uses the same terminal separator rule.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class ArchivedConversationSeparatorInserter(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val kind: Int,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        val mapped =
            when (kind) {
                // Kind 0 uses the stat separators and 1 the urgent ones; any other value uses the
                // default ones.
                0 -> {
                    // With FULLY_COMPLETE, the calls where before or after is null, meaning the
                    // list's header or footer, happen only after both ends of the list have
                    // finished loading.
                    value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                        statMessagesSeparator(before, after)
                    }
                }

                1 -> {
                    value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                        urgentMessagesSeparator(before, after)
                    }
                }

                else -> {
                    value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                        defaultMessagesSeparator(before, after)
                    }
                }
            }
        // Emission suspends until the downstream collector has handled the snapshot with
        // separators.
        return downstream.emit(mapped)
    }
}
