package bindings

// The template list row's binding (a template with its favourite toggle and title/description pair): app.databinding.MessageTemplateListBinding5.
typealias MessageTemplateListBinding = app.databinding.MessageTemplateListBinding5
