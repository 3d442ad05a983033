package templates

import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import kotlinx.coroutines.flow.FlowCollector
import util.CursorUtil

/**
 * Kind 0 takes the view model's yes events (a reply went through): the screen closes with
 * RESULT_OK. Any other kind takes a message string id and shows it.
 */
class EventCollector(
    private val activity: UnReadMessageTemplateDetailsActivity,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> activity.finishWithResult()
            else -> CursorUtil.showMessage(activity, value as Int)
        }
    }
}
