package app.flow.dispatch

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import kotlinx.coroutines.flow.FlowCollector

// mode picks the flow handled: otherwise = completion (modes 0, template form, and 1, destination changes, stand in
// TemplateUiCollectorInternals)
class TemplateUiCollector(
    private val activity: MessageTemplateActivity,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            else -> {
                // -1 is Activity.RESULT_OK, so the caller sees success before this activity
                // closes.
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
