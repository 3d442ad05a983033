/*
 * Realm-stored message draft for one chat, holding its text and a priority kept as a plain string.
 */
package com.melvedor.drarolio.chat.message.models

import androidx.annotation.Keep

import io.realm.RealmObject

@Keep
open class MessageDraftDBO(
    var chatId: String = "",
    var text: String = "",
    var priority: String = ""
) : RealmObject() {

    /**
     * Turns the stored priority string into a MessagePriority through safeValueOf; the empty
     * default is passed on as is.
     */
    fun getPriorityEnum(): MessagePriority {
        return MessagePriority.safeValueOf(priority)
    }

    companion object {
        const val SCHEMA_NAME = "HCMessageDraft"
    }
}
