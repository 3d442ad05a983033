package api

/** A Retrofit response of the REST API (its body() is the decoded payload, null on failure). */
typealias ApiResponse = retrofit2.Response<*>
