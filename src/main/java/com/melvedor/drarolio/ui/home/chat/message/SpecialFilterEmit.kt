/*
 * Emits the value to this collector unchanged, with no filtering applied.
 */
package com.melvedor.drarolio.ui.home.chat.message

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.specialFilterEmit(it: T) {
    emit(it)
}
