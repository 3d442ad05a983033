package scroll

// Names that files of the first commit import from scroll for classes that stand elsewhere.
typealias MonthScrollListener = app.scroll.ScrollListener
