package databinding

/** The binding of R.layout.list_item_chat_settings_recipient: the tree holds it as [app.databinding.FenreDorBinding2]. */
typealias ItemBinding2 = app.databinding.FenreDorBinding2
