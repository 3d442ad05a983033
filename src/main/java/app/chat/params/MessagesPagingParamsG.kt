/*
 * Carries a priority and a PagingConfig as a ProfileVisibilityGridHolder; data-class equality and
 * hashing compare both fields, and toString prints both.
 */
package app.chat.params

import androidx.paging.PagingConfig
import com.melvedor.drarolio.chat.message.models.MessagePriority
import app.model.ProfileVisibilityGridHolder

data class MessagesPagingParamsG(
    val priority: MessagePriority,
    val pagingConfig: PagingConfig,

    ) : ProfileVisibilityGridHolder {
    override fun toString(): String = "Params(priority=$priority, pagingConfig=$pagingConfig)"
}
