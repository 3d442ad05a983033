package app.util

import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.chat.models.Chat
import escalation.ActiveEscalation

/** This chat with [escalation] in place of its own (Chat.withEscalation). */
fun Chat.withEscalation(escalation: ActiveEscalation?): Chat = Chat.withEscalation(this, escalation)

/** The right value, or null for a left one. */
fun <B> Result2<*, B>.getOrNull(): B? = (this as? EitherRight<B>)?.value
