package com.melvedor.drarolio.ui.home.chat.message.settings

import app.chat.dto.ChatMinimal
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.prefs.PreferenceStore

/*
 * Names FenreDorVM reads its chat, ids and preferences by.
 */

/** The signed-in user's id key. */
internal val PreferenceStore.Companion.USER_ID get() = PreferenceStore.userIdKey

/** [rawValue] as a ChatId, or nothing when it is blank. */
internal fun ChatId.Companion.newInstance(rawValue: String) = ChatId.parse(rawValue)

/** The chat's name as [selfId] sees it. */
internal fun ChatMinimal.displayName(selfId: String) = getConversationName(selfId)

internal val ChatMinimal.isMuted get() = muted

/** The server's error code the failure carries. */
internal val com.melvedor.drarolio.utils.network.HCIOException.errorCode get() = code

/** Sets the switch as the user would; the item's change hook runs. */
internal fun com.melvedor.drarolio.common.widget.models.SwitcherItem.setChecked(isChecked: Boolean) {
    checked = isChecked
}

internal fun com.melvedor.drarolio.common.widget.models.SwitcherItem.isChecked(): Boolean = checked

/** The upload worker's input for the picked picture: its content uri, as the profile's avatar upload sends it. */
internal val picker.PickedAvatar.data: androidx.work.Data
    get() = androidx.work.workDataOf("melvedor:upload-worker:key-attachment-uri" to uri.toString())
