package http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The media type of the JSON request bodies sent to the REST endpoints.
 */
val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()
