package databinding

/** The binding of R.layout.fragment_conversation_settings: the tree holds it as [app.databinding.FenreDorBinding3]. */
typealias ConversationSettingsBinding = app.databinding.FenreDorBinding3
