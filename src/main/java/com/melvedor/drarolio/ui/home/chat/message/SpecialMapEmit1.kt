/*
 * Emits the value to this collector unchanged, with no mapping applied.
 */
package com.melvedor.drarolio.ui.home.chat.message

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.specialMapEmit1(it: T) {
    emit(it)
}
