package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM

/** The priorities the priority step offers ([MessagePrioritySelectorVM.priorityTypes]). */
internal val MessagePrioritySelectorVM.priorityState get() = priorityTypes
