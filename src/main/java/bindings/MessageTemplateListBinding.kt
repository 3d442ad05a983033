package bindings

// The template list row's binding: app.databinding.MessageTemplateListBinding.
typealias MessageTemplateListBinding = app.databinding.MessageTemplateListBinding
