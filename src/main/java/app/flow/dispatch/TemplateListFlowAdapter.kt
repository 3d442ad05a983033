/*
 * Routes flow emissions into the template list view model, with index 0 going to
 * addLoadedTemplates and any other index to onSearchQueryChanged. The matching method is also
 * exposed as the function delegate, so two collectors compare equal when they target the same
 * method.
 */
package app.flow.dispatch

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragmentVM
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// index 0 forwards loaded templates, any other index forwards search queries.
class TemplateListFlowAdapter(
    private val viewModel: MessageTemplateListFragmentVM,
    private val index: Int,
) : FlowCollector<Any?>,
    FunctionAdapter {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> viewModel.addLoadedTemplates(value as List<Nothing>)
            else -> viewModel.onSearchQueryChanged(value as String)
        }
    }

    /**
     * Bound references to the same method on the same receiver compare equal, and equals and
     * hashCode rely on this.
     */
    override fun getFunctionDelegate(): Function<*> = when (index) {
        0 -> viewModel::addLoadedTemplates
        else -> viewModel::onSearchQueryChanged
    }

    /**
     * Any collector that is also a FunctionAdapter with an equal delegate counts as equal,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
