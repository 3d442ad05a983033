/*
 * A single Flow type whose kind selects both what the source is and how its values reach the
 * downstream collector. Kinds 0 to 11 collect a source flow through a wrapping collector:
 * ContactFlowMapper, MappedValueCollector or ArchivedConversationSeparatorInserter, each given its
 * own mode number. Kind 12 combines an array of flows, kind 13 replays an array and kind 14 emits
 * the source once. Other kinds wrap the source in ValueCollector. The source must match the kind,
 * or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.contacts.listeners

import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$2`
import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`
import app.auth.query.SwitchedFlow
import app.chatlist.ArchivedConversationsFlow
import app.collectors.ValueCollector
import app.hilt.fragment2.ViewModelFlowCollector
import app.flow2.MappedValueCollector
import app.flow2.MappingFlowCollector
import com.melvedor.drarolio.ui.contacts.ContactFlowMapper
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationSeparatorInserter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class ContactFlowAdapter(val source: Any, val kind: Int) : Flow<Any?> {
   override suspend fun collect(collector: FlowCollector<Any?>) {
      when (this.kind) {
         0 -> (this.source as CalendarItemState).collect(ContactFlowMapper(collector, 0))
         1 -> (this.source as CalendarItemState).collect(ContactFlowMapper(collector, 1))
         2 -> (this.source as ViewModelFlowCollector).collect(ContactFlowMapper(collector, 2))
         3 -> (this.source as kotlinx.coroutines.flow.internal.d_2).collect(ContactFlowMapper(collector, 3))
         // Kind 4 collects another ContactFlowAdapter, so adapters can be nested and each layer
         // adds its own mapping.
         4 -> (this.source as ContactFlowAdapter).collect(ContactFlowMapper(collector, 4))
         5 -> (this.source as MappingFlowCollector).collect(MappedValueCollector(collector, 2))
         6 -> (this.source as MappingFlowCollector).collect(MappedValueCollector(collector, 4))
         7 -> (this.source as SwitchedFlow).collect(MappedValueCollector(collector, 5))
         8 -> (this.source as ViewModelFlowCollector).collect(MappedValueCollector(collector, 14))
         9 -> (this.source as ArchivedConversationsFlow).collect(ArchivedConversationSeparatorInserter(collector, 0))
         10 -> (this.source as ArchivedConversationsFlow).collect(ArchivedConversationSeparatorInserter(collector, 1))
         11 -> (this.source as ArchivedConversationsFlow).collect(ArchivedConversationSeparatorInserter(collector, 2))
         12 -> {
            val flows = this.source as Array<Flow<Any?>>
            // combineInternal collects all flows at once and, after each has emitted at least
            // once, passes the latest values to the third argument, which decides what collector
            // receives.
            collector.combineInternal(
               flows,
               `WorkConstraintsTracker$track$$inlined$combine$1$2`(flows),
               `WorkConstraintsTracker$track$$inlined$combine$1$3`(3, null)
            )
         }

         13 -> {
            // emits every element of the array in order
            val elements = this.source as Array<Any?>
            for (element in elements) {
               collector.emit(element)
            }
         }

         // Kind 14 emits the source itself as one value and then completes.
         14 -> collector.emit(this.source)
         else -> (this.source as gd.j).collect(ValueCollector(collector, 11))
      }
   }
}
