package viewmodel

// Names that files of the first commit import from viewmodel for classes that stand elsewhere.
typealias ViewModelFactory = app.di2.ViewModelFactory
