package app.util

import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The context the message screen's started collectors run in (MessageFragment.stateCollector): a
 * failure of one of them is logged through the screen's logger.
 */
class StateCollector(private val fragment: MessageFragment) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.logger.logError(exception)
    }
}
