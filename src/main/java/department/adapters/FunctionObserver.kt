package department.adapters

import androidx.lifecycle.Observer
import app.activity.base.TOSActivityHandler
import callbacks.ObserverCallback
import app.chatlist.ChatListActionCallback
import com.melvedor.drarolio.ui.home.chat.message.settings.ConversationActionListener
import app.escalation.department.DepartmentEscalationClickHandler
import app.flow.dispatch.CallbackHandler
import kotlin.jvm.internal.FunctionAdapter
import app.settings.status.ChangeStatusActionHandler
import app.util.MessageActionHandler
import com.melvedor.drarolio.ui.home.chat.message.AttachmentDownloadObserver

// Adapts a function to an Observer; number tells which function type is wrapped.
class FunctionObserver(private val number: Int, private val f: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    /**
     * Every branch invokes f the same way; number only matters in getFunctionDelegate.
     */
    override fun onChanged(p1: Any?) {
        when (number) {
            0 -> f.invoke(p1)
            1 -> f.invoke(p1)
            2 -> f.invoke(p1)
            3 -> f.invoke(p1)
            4 -> f.invoke(p1)
            5 -> f.invoke(p1)
            6 -> f.invoke(p1)
            7 -> f.invoke(p1)
            8 -> f.invoke(p1)
            else -> f.invoke(p1)
        }
    }

    /**
     * Two adapters wrapping the same function compare equal, and hashCode uses that same delegate
     * so the two agree.
     */
    override fun equals(p0: Any?): Boolean {
        if(p0 !is Observer<*>) return false
        if(p0 !is FunctionAdapter) return false
        return getFunctionDelegate() == p0 .getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * The cast checks that f is the type chosen by number. A mismatch throws ClassCastException
     * from equals or hashCode. Number 0 (TeamDialogFunction, an older copy of TeamDistributionListDF's
     * state observer that nothing passes) stands in [FunctionObserverInternals].
     */
    override fun getFunctionDelegate(): Function<*> = when (number) {
        1 -> f as ChatListActionCallback
        2 -> f as ChangeStatusActionHandler
        3 -> f as MessageActionHandler
        4 -> f as AttachmentDownloadObserver
        5 -> f as ConversationActionListener
        6 -> f as TOSActivityHandler
        7 -> f as CallbackHandler
        8 -> f as DepartmentEscalationClickHandler
        else -> f as ObserverCallback
    }
}
