package app.flow2

import app.visitor.Visitable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted list replaces the adapter's whole content, with no merging here.
 */
class ListSubmitCollector(private val adapter: VisitableMultiTypeAdapter): FlowCollector<List<Visitable>> {
	/** The screens pass the index of their collector (0 old profile, 1 about); every index submits the same way. */
	constructor(adapter: VisitableMultiTypeAdapter, @Suppress("UNUSED_PARAMETER") index: Int) : this(adapter)

	override
	suspend fun emit(value: List<Visitable>) {
		adapter.submitList(value)
	}
}
