package app.callbacks

/** A row of the add-field popup, whose tap goes to its onItemClick (app.fieldlist.ItemViewHolder). */
typealias ClickCallbackHolder = app.fieldlist.ItemViewHolder
