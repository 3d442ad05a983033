/*
 * Emits one Unit on eventFlow; the event carries no payload.
 */
package com.melvedor.drarolio.ui.templatemessage

internal suspend fun MessageTemplateVM.next() {
    eventFlow.emit(Unit)
}
