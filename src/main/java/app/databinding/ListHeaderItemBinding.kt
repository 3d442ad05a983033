package app.databinding

/** The contact index header's binding (layout list_item_contact_index_header) under the name the sectioned contact list uses. */
typealias ListHeaderItemBinding = ItemTitleBinding
