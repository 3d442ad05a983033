package factory

// Names that files of the first commit import from factory for classes that stand elsewhere.
typealias ItemViewTypeFactory = app.itemtypes.ItemViewTypeFactory
