package bindings

// The template list row's binding (a template with its favourite toggle and title/description pair): the built row
// binding of view_favoritable_title_with_subtitle, TemplateListItemBinding, is an app.databinding.MessageTemplateListItemBinding.
typealias MessageTemplateListBinding = app.databinding.MessageTemplateListItemBinding

/** The row's title/description pair under the name the list's delegate binds it by. */
val MessageTemplateListBinding.actionBinding get() = view
