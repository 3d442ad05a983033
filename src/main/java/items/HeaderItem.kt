package items

// The contact list's collapsible section header (id, title, count, action shown, expanded, expand callback), app.address.handlers.SectionHeaderViewItem.
typealias HeaderItem = app.address.handlers.SectionHeaderViewItem
