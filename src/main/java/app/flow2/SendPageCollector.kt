/*
 * Applies each flow value to SendPageDF by kind. Kind 0 shows a resolved ApiError on the message
 * field, 1 clears that error if one is set, 2 passes the error to CursorUtil.showError, and any
 * other kind ignores the value and calls notifyPageSent(true).
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.SendPageDF
import kotlinx.coroutines.flow.FlowCollector
import app.model.ApiError
import app.model.UiTextUtils
import util.CursorUtil

class SendPageCollector(
    private val fragment: SendPageDF,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.run {
                binding.messageLayout.error = UiTextUtils.resolveString(value as ApiError, resources) }
            1 -> fragment.also { with(it.binding) {
                if (messageLayout.error != null) messageLayout.error = null
            }}
            2 -> CursorUtil.showError(fragment, value as ApiError)
            else -> fragment.notifyPageSent(true)
        }
    }
}
