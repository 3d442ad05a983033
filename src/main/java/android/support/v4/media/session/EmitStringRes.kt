package android.support.v4.media.session

import app.model.IdText
import kotlinx.coroutines.flow.MutableSharedFlow

/** Offers the string resource [id] to [messages] as an [IdText]; false when the flow has no room. */
fun emitStringRes(id: Int, messages: MutableSharedFlow<in IdText>): Boolean = messages.tryEmit(IdText(id))
