package app.databinding

/** The escalating-message banner's binding (layout view_escalating_message_banner) under the name the escalate message screen uses. */
typealias EscalateOptionsBinding = CardTextBinding
