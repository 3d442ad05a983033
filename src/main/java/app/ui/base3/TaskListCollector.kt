package app.ui.base3

import com.melvedor.drarolio.tasks.models.SelectableTask
import com.melvedor.drarolio.ui.tasks.CompletedTaskListFragment
import kotlinx.coroutines.flow.FlowCollector

// Variant 0 feeds the placeholder adapter, any other variant the completed task list.
class TaskListCollector(
    val fragment: CompletedTaskListFragment,
    val variant: Int
) : FlowCollector<Any?> {
    /**
     * The cast checks only that the value is a List; element types go unchecked under erasure.
     */
    override suspend fun emit(value: Any?): Unit {
        when (variant) {
            0 -> fragment.placeholderAdapter.setItems(value as List<Any?>)
            else -> fragment.completedTaskListAdapter.submitList(value as List<SelectableTask>)
        }
    }
}
