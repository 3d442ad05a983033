/*
 * Each invocation builds a new MessageDraft with MessagePriority.DEFAULT priority.
 */
package com.melvedor.drarolio.chat.message.models

import app.chat.message.MessageDraft

private val MessageDraftEmpty: () -> MessageDraft
    get() = { MessageDraft("", "", MessagePriority.DEFAULT) }
