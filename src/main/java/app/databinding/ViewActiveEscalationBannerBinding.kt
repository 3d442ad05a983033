package app.databinding

/** The active-escalation banner's binding (layout view_active_escalation_banner) under the name the chat screen uses. */
typealias ViewActiveEscalationBannerBinding = EscalationCardBinding
