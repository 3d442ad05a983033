package app.flow2

import app.visitor.Visitable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted list replaces the adapter's whole content, with no merging here.
 */
class ListSubmitCollector(private val adapter: VisitableMultiTypeAdapter): FlowCollector<List<Visitable<*>>> {
	override
	suspend fun emit(value: List<Visitable<*>>) {
		adapter.submitList(value)
	}
}
