package recipients

// Names that files of the first commit import from recipients for classes that stand elsewhere.
/** The form's row holder; its recipient row keeps the bound user for its click. */
typealias RecipientViewHolder = app.form.holders.FormHolder
