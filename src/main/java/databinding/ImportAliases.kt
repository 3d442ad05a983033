package databinding

// Names that files of the first commit import from databinding for classes that stand elsewhere.
/** The binding of list_item_other_info_field, the profile's viewable field row. */
typealias ItemViewableFieldBinding = app.databinding.ListItemBinding
