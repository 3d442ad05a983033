/*
 * Feeds each flow emission into the list fragment's template adapter through submitList, whatever
 * the index; the unchecked cast means a non-list value throws ClassCastException.
 */
package app.flow.dispatch

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragment
import kotlinx.coroutines.flow.FlowCollector

class TemplateListAdapterUpdater(
    private val fragment: MessageTemplateListFragment,
    private val index: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> fragment.templateListAdapter.submitList(value as List<Nothing>)
            else -> fragment.templateListAdapter.submitList(value as List<Nothing>)
        }
    }
}
