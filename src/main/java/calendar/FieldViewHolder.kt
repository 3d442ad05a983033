package calendar

/** The many-layout row holder; its actor holds the bound profile field or the contact-selected callback. */
typealias FieldViewHolder = app.ui.holders.ItemViewHolder2
