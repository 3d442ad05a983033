/*
 * Acts as a Flow that, on each collect, wraps the downstream collector in one picked by variant,
 * hands it owner cast to the class that branch expects, and collects the upstream flow into that
 * wrapper, so values pass from flow to wrapper to collector. The variant fixed at construction
 * picks both the wrapper class and the kind number passed to it, and the two numbers differ:
 * variant 7 builds FlowTransformCollector kind 4, and variant 19 builds kind 13. Each collect
 * builds a new wrapper, so separate collections share no wrapper state. An owner of the wrong
 * class fails its cast with ClassCastException when collect runs, not when this object is built.
 */
package app.hilt.fragment2

import app.flow.dispatch.MessageTemplateFlowCollector
import app.flow.FlowTransformCollector
import app.flow2.ProfileAddressFlowCollector
import app.chat.params.MessagesPagingSource
import app.chat.params.MessagesPagingState
import app.collectors.OnCallRefCollector
import app.di2.CollectorOwner
import app.notes.profile.NotesMappingCollector
import app.settings.notifications.NotificationSettingsCollector
import app.ui.base2.SettingsFlowCollector
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM
import com.melvedor.drarolio.ui.home.chat.ChatListVM
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import com.melvedor.drarolio.ui.home.chat.message.MessagePagingMapper
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.ui.settings.SettingsFragmentVM
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import com.melvedor.drarolio.notes.data.NotesDataSource
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.users.data.UserProfileDataSource
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.ui.contacts.OrganizationContactsCollector
import com.melvedor.drarolio.chat.ChatPagingMapper
import com.melvedor.drarolio.ui.home.chat.ChatListFlowMapper
import com.melvedor.drarolio.users.data.PaginatedMembersCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

// The variants of ViewModelFlowCollector written against classes and kinds no file holds (the on-call list mapper
// around roleitems.RoleItem, OnCallRefCollector, CollectorOwner, ChatPagingMapper and the messages paging state, an
// older NotificationSettingsCollector of a view model, FlowTransformCollector kinds that stand in
// FlowTransformCollectorInternals) and the dropWhile collector of kotlinx.coroutines (c_2), split from it; they stand
// here unchanged.
/**
 * Collects [flow] through a collector chosen by [variant] and bound to [owner].
 */
class ViewModelFlowCollectorInternals(
    @JvmField
    val flow: Flow<Any?>,
    @JvmField
    val owner: Any?,
    @JvmField
    val variant: Int
) : Flow<Any?> {

    /**
     * Suspends until the upstream flow completes; no branch catches anything, so the upstream's
     * exceptions and cancellation leave this method unchanged.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (this.variant) {

            // Variant 0 is the only branch that builds ViewModelStateCollector; it binds it to the
            // on-call view model with kind 0.
            0 -> {
                val stateFlowFlowCollector = ViewModelStateCollector(
                    collector,
                    owner as OnCallFragmentVM,
                    0
                )

                flow.collect(stateFlowFlowCollector)
            }

            1 -> {
                val flowTransformCollector = FlowTransformCollector(
                    1,
                    collector,
                    owner as InviteUserToOrganizationVM
                )

                flow.collect(flowTransformCollector)
            }

            2 -> {
                val flowTransformCollector = FlowTransformCollector(
                    2,
                    collector,
                    owner as DepartmentCalendarVM
                )

                flow.collect(flowTransformCollector)
            }

            // The owner is cast to Ref.ObjectRef, whose type argument is not checked at runtime,
            // so any ObjectRef passes the cast whatever it holds.
            3 -> {
                val flowTransformCollector = OnCallRefCollector(
                    collector,
                    owner as Ref.ObjectRef<*>,
                    2
                )

                flow.collect(flowTransformCollector)
            }

            7 -> {
                val flowTransformCollector = FlowTransformCollector(
                    4,
                    collector,
                    owner as CollectorOwner
                )

                flow.collect(flowTransformCollector)

            }

            // Variants 12 and 13 build the same collector class on the same view model type and
            // differ only in the kind, 0 or 1.
            12 -> {
                val flowCollector = NotificationSettingsCollector(
                    collector,
                    owner as NotificationSettingsVM,
                    0
                )

                flow.collect(flowCollector)
            }

            13 -> {
                val flowCollector = NotificationSettingsCollector(
                    collector,
                    owner as NotificationSettingsVM,
                    1
                )

                flow.collect(flowCollector)

            }

            19 -> {

                val flowCollector = FlowTransformCollector(
                    13,
                    collector,
                    owner as MessageTemplateListActivityVM
                )

                flow.collect(flowCollector)
            }

            // Variants 22 and 23 both build ChatPagingMapper but need different owners: a
            // MessagesPagingSource for kind 0, and a MessagesPagingState for kind 1.
            22 -> {
                val stateFlowFlowCollector = ChatPagingMapper(collector, owner as MessagesPagingSource, 0)
                flow.collect(stateFlowFlowCollector)
            }

            23 -> {
                val stateFlowFlowCollector = ChatPagingMapper(collector, owner as MessagesPagingState, 1)
                flow.collect(stateFlowFlowCollector)
            }




            // Variants 24, 25, 26 and 28 map to FlowTransformCollector kinds 14, 15, 16 and 17,
            // each with its own data-layer owner. Variant 27 has no branch, so it falls to else.
            24 -> {
                val stateFlowFlowCollector = FlowTransformCollector(14, collector, owner as ChatRepository)
                flow.collect(stateFlowFlowCollector)
            }

            25 -> {
                val stateFlowFlowCollector = FlowTransformCollector(15, collector, owner as UserProfileDataSource)
                flow.collect(stateFlowFlowCollector)
            }

            26 -> {
                val stateFlowFlowCollector = FlowTransformCollector(16, collector, owner as UserRemoteDataSource)
                flow.collect(stateFlowFlowCollector)
            }

            28 -> {
                val flowTransformCollector = FlowTransformCollector(
                    17,
                    collector,
                    owner as UserRepository
                )
                flow.collect(flowTransformCollector)
            }

            else -> {
                // Every variant without its own branch lands here, for example 4 to 6, 8 to 11, 14
                // to 18, 20, 21, 27 or a negative number, so the owner must then be a two-argument
                // function. The cast checks only the function's arity, not its argument types, so
                // a wrong argument type fails only when the function is called. A new BooleanRef
                // is made on every collect, so its flag starts false for each collection.
                val receiveCollector = kotlinx.coroutines.flow.c_2(
                    Ref.BooleanRef(),
                    collector,
                    owner as Function2<in Any?, in Any?, Any?>
                )

                flow.collect(receiveCollector)
            }
        }

    }
}
