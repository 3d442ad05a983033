package flows

// Names that files of the first commit import from flows for classes that stand elsewhere.
typealias ForwardingCollector = app.auth.query.FlowMapper
