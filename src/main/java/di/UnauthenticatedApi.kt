package di

/** The public entry point of the singleton component RemoteUnauthenticatedDataSource reads its services from. */
typealias UnauthenticatedApi = app.api.UnauthenticatedApi
