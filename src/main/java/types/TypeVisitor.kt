package types

// The view-type visitor of the template form list (app.visitors.TypeVisitor) under the package the fill-form screen imports it from.
typealias TypeVisitor = app.visitors.TypeVisitor
