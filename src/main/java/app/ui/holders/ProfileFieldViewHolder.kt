package app.ui.holders

/** The profile editor's field row holder; its binding is the field's data binding. */
typealias ProfileFieldViewHolder = ItemViewHolder2
