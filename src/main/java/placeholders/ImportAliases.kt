package placeholders

// Names that files of the first commit import from placeholders for classes that stand elsewhere.
typealias TaskPlaceholderAdapter = app.adapter.delegate.TextItemAdapter
