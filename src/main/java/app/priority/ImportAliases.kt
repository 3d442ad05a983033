package app.priority

// Names that files of the first commit import from app.priority for classes that stand elsewhere.
typealias HttpClient = com.auth0.android.request.NetworkingClient
typealias HttpResponse = com.auth0.android.request.ServerResponse
