package databinding

/** The binding of R.layout.list_item_chat_settings_header: the tree holds it as [app.databinding.FenreDorBinding]. */
typealias ItemBinding = app.databinding.FenreDorBinding
