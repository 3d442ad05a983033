package databinding

/** The binding of R.layout.fragment_review_individual_escalation: the tree holds it as [app.databinding.EscalateMessageBinding3]. */
typealias EscalateMessageBinding = app.databinding.EscalateMessageBinding3
