package oncall

// Names that files of the first commit import from oncall for classes that stand elsewhere.
typealias OnCallCollector = app.hilt.fragment2.OnCallEmitter
