package com.melvedor.drarolio.ui.templatemessage

import app.message.adapters.ChatMessageAdapter

/** The form's field list adapter (the one SwitchSupplier 3 builds), under the name ActionCollector's kind 28 reads it by. */
internal val MessageTemplateFillFormFragment.formFieldAdapter: ChatMessageAdapter
    get() = chatAdapter as ChatMessageAdapter
