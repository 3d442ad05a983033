/*
 * Filters an upstream flow into a downstream collector, forwarding each value only when a
 * condition read from the fragment holds at the moment it is emitted. Indices 0 to 2 forward
 * MessageUpdate values while the read delivery receipt V2 flag is enabled. Any other index
 * forwards OrganizationId values while organizationReloadEnabled is true. Dropped values are not
 * kept.
 */
package app.chatlist

import com.melvedor.drarolio.ui.home.chat.ffsHelper
import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.usecase.messages.MessageUpdate
import kotlinx.coroutines.flow.FlowCollector

class ChatListFilterCollector(
  private val downstream: FlowCollector<Any?>,
  private val fragment: ChatListFragment,
  private val caseIndex: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      0 -> {
        // A value of another type throws ClassCastException here, so caseIndex must match the
        // flow's element type.
        val update = value as MessageUpdate
        if ((this.fragment.ffsHelper as FeatureFlagClient).isReadDeliveryReceiptV2Enabled()) {
          downstream.emit(update)
        }
      }
      1 -> {
        val update = value as MessageUpdate
        if ((this.fragment.ffsHelper as FeatureFlagClient).isReadDeliveryReceiptV2Enabled()) {
          downstream.emit(update)
        }
      }
      2 -> {
        val update = value as MessageUpdate
        if ((this.fragment.ffsHelper as FeatureFlagClient).isReadDeliveryReceiptV2Enabled()) {
          downstream.emit(update)
        }
      }
      else -> {
        value as OrganizationId
        if (this.fragment.organizationReloadEnabled) {
          downstream.emit(value)
        }
      }
    }
  }
}
