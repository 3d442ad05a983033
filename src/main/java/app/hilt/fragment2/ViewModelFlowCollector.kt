/*
 * Wraps a flow so that collecting it hands the downstream collector to a wrapping collector built
 * for one view model or data source, and the upstream flow is collected into that wrapper. variant
 * picks the wrapper class and the mode number passed to it, and owner is cast to the type that
 * class takes. Several variants share one class and differ only in that number. Nothing is
 * collected until collect runs, and each call builds a new wrapper.
 */
package app.hilt.fragment2

import app.flow.dispatch.MessageTemplateFlowCollector
import app.flow.FlowTransformCollector
import app.flow2.ProfileAddressFlowCollector
import app.notes.profile.NotesMappingCollector
import app.ui.base2.SettingsFlowCollector
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM
import com.melvedor.drarolio.ui.home.chat.ChatListVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import com.melvedor.drarolio.ui.home.chat.message.MessagePagingMapper
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.ui.settings.SettingsFragmentVM
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.ui.contacts.OrganizationContactsCollector
import com.melvedor.drarolio.ui.home.chat.ChatListFlowMapper
import com.melvedor.drarolio.users.data.PaginatedMembersCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Variants 0-3, 7, 12, 13, 19, 22-26, 28 and the rest (written against classes and kinds no file holds, or a
// kotlinx.coroutines internal collector; nothing builds this class) stand unchanged in ViewModelFlowCollectorInternals.kt
// beside it, which collect hands them to.
/**
 * Collects [flow] through a collector chosen by [variant] and bound to [owner].
 */
class ViewModelFlowCollector(
    @JvmField
    val flow: Flow<Any?>,
    @JvmField
    val owner: Any?,
    @JvmField
    val variant: Int
) : Flow<Any?> {

    /**
     * If owner has the wrong type for the variant, the ClassCastException is thrown only here, at
     * collection time, not when the wrapper is constructed.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Example: variant 15 with a ChatListVM owner collects the flow into
        // ChatListFlowMapper(collector, owner, 3). Variant 7 has no branch, so it falls to the
        // else, which builds a new object from the same three values.
        when (this.variant) {

            4 -> {
                val flowTransformCollector = OrganizationContactsCollector(
                    collector,
                    owner as ContactsFragmentVM
                )

                // This generic cast is unchecked and erased at runtime, so it only satisfies the
                // compiler. A mismatched element type would surface inside the wrapper.
                flow.collect(flowTransformCollector as FlowCollector<Any?>)
            }

            // Variants 5 and 6 build the same NotesMappingCollector and differ only in the mode, 0
            // or 1.
            5 -> {
                val flowTransformCollector = NotesMappingCollector(
                    collector,
                    owner as NotesDataSource,
                    0
                )

                flow.collect(flowTransformCollector as FlowCollector<Any?>)
            }

            6 -> {
                val flowTransformCollector = NotesMappingCollector(
                    collector,
                    owner as NotesDataSource,
                    1
                )

                flow.collect(flowTransformCollector as FlowCollector<Any?>)
            }

            // Mode 3 is fixed for this variant, and no other branch builds
            // ProfileAddressFlowCollector.
            8 -> {
                val flowTransformCollector = ProfileAddressFlowCollector(
                    collector,
                    owner as ProfileVM,
                    3
                )

                flow.collect(flowTransformCollector)

            }

            // Variants 9 and 10 share SettingsFlowCollector, with modes 0 and 1.
            9 -> {
                val flowTransformCollector = SettingsFlowCollector(
                    collector,
                    owner as SettingsFragmentVM,
                    0
                )

                flow.collect(flowTransformCollector)
            }

            10 -> {
                val flowTransformCollector = SettingsFlowCollector(
                    collector,
                    owner as SettingsFragmentVM,
                    1
                )

                flow.collect(flowTransformCollector)
            }

            11 -> {
                // Unlike the other branches, FlowTransformCollector takes its mode first, here 6,
                // before the collector and the owner.
                val flowTransformCollector = FlowTransformCollector(
                    6,
                    collector,
                    owner as OrganizationListSwitcherVM
                )

                flow.collect(flowTransformCollector)
            }

            // Variants 14, 15 and 16 map to ChatListFlowMapper modes 1, 3 and 5. No branch passes
            // an even mode.
            14 -> {



                val flowCollector = ChatListFlowMapper(
                    collector,
                    owner as ChatListVM,
                    1
                )

                flow.collect(flowCollector)
            }

            15 -> {
                val flowCollector = ChatListFlowMapper(
                    collector,
                    owner as ChatListVM,
                    3
                )

                flow.collect(flowCollector)

            }

            16 -> {
                val flowCollector = ChatListFlowMapper(
                    collector,
                    owner as ChatListVM,
                    5
                )

                flow.collect(flowCollector)

            }

            // Variants 17 and 18 give MessagePagingMapper modes 0 and 1. As with variant 4, the
            // cast to FlowCollector<Any?> is unchecked.
            17 -> {
                val flowCollector = MessagePagingMapper(
                    collector,
                    owner as MessageFragmentVM,
                    0
                )

                flow.collect(flowCollector as FlowCollector<Any?>)
            }

            18 -> {
                val flowCollector = MessagePagingMapper(
                    collector,
                    owner as MessageFragmentVM,
                    1
                )

                flow.collect(flowCollector as FlowCollector<Any?>)

            }

            // Variants 20 and 21 share MessageTemplateFlowCollector, with modes 0 and 1.
            20 -> {

                val stateFlowFlowCollector = MessageTemplateFlowCollector(
                    collector,
                    owner as MessageTemplateVM,
                    0
                )

                flow.collect(stateFlowFlowCollector)
            }

            21 -> {

                val stateFlowFlowCollector = MessageTemplateFlowCollector(
                    collector,
                    owner as MessageTemplateVM,
                    1
                )

                flow.collect(stateFlowFlowCollector)
            }





            27 -> {
                // PaginatedMembersCollector takes no mode, so variant 27 is the only branch that
                // builds it.
                val paginatedFlowCollector = PaginatedMembersCollector(
                    collector,
                    owner as UserRepository
                )

                flow.collect(paginatedFlowCollector)
            }

            else -> ViewModelFlowCollectorInternals(flow, owner, variant).collect(collector)
        }

    }
}
