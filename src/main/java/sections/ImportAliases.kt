package sections

// Names that files of the first commit import from sections for classes that stand elsewhere.
/** A collapsible section header (expandable, expanded), app.address.handlers.SectionHeaderViewItem. */
typealias ExpandableSectionItem = app.address.handlers.SectionHeaderViewItem
