package app.databinding

/** The profile summary row's binding under the name the item adapter uses; its holder (PaddedHolder) takes a ListItemBinding3. */
typealias BaseProfileSummaryBinding = ListItemBinding3
