package app.api.errors

/** The response error mapper (ErrorMappers), by the name app.mapping's FlowMapper uses. */
typealias ErrorMapper = ErrorMappers
