package request

// Names that files of the first commit import from request for classes that stand elsewhere.
typealias RequestOptions = com.auth0.android.request.RequestOptions
