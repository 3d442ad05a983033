package templateform

/** The template form's field list adapter (one view holder per field type). */
typealias TemplateFieldFactory = app.message.adapters.ChatMessageAdapter
