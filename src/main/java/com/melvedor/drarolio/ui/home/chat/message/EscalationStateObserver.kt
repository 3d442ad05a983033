/*
 * Reacts to an escalation state passed back in a Bundle by re-fetching the chat's escalation
 * through the activity view model whenever it no longer matches the loaded one.
 */
package com.melvedor.drarolio.ui.home.chat.message

import android.os.Bundle
import com.melvedor.drarolio.escalation.models.EscalationState

class EscalationStateObserver(private val fragment: MessageFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // A missing entry or one of another type makes this cast throw.
        val state = result.getSerializable("melvedor:bundle-key:escalation-state") as EscalationState
        val chat = fragment.activityViewModel.chatMediatorLiveData.value
        val escalation = chat?.escalation
        // Refresh only when the escalation state reported back differs from the current one
        if (escalation != null && escalation.state != state) {
            this.fragment.activityViewModel.fetchChatEscalation()
        }
    }
}
