package di

/** The signed-in entry point of the singleton component RemoteDataSource reads its services from. */
typealias AuthenticatedApi = app.api.AuthenticatedApi
