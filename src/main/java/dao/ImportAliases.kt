package dao

// Names that files of the first commit import from dao for classes that stand elsewhere.
typealias ForwardingCollector = app.auth.query.FlowMapper
