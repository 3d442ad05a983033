package network

/** A Retrofit response (the GraphQL services of the remote data sources answer with it). */
typealias ApiResponse<T> = retrofit2.Response<T>
