/*
 * Times each call and logs one event with the sent URL's host and path, the duration, and the
 * status code, stored under a key that depends on success. When the sent body is a JSON object, it
 * also logs the body and adds the operation name, query text and several header values. The
 * response is returned untouched, and body-reading failures never stop the call.
 */
package api.interceptors

import java.io.IOException
import kotlin.time.TimeSource
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

// Logs each request with its path, duration and status; JSON bodies add operation and header details.
public class NetworkLoggingInterceptor(
  private val json: Json,
  private val logger: Logger,
) : Interceptor {

  public override fun intercept(chain: Interceptor.Chain): Response {
    // The mark is taken before `proceed`, so the duration covers the later interceptors and the
    // network round trip.
    val mark = TimeSource.Monotonic.markNow()
    val request = chain.request()
    val response = chain.proceed(request)
    val duration = mark.elapsedNow()
    val attributes = buildMap<String, Any> {
      // This is the request carried by the response, so `url_path` shows any host that later
      // interceptors rewrote.
      val sentRequest = response.request
      val body = sentRequest.body
      // A body with no content type gives the string "null", which fails this check and skips the
      // JSON details.
      if (body != null && body.contentType().toString().contains("application/json")) {
        val readUtf8 = try {
          // The copy is written into an in-memory buffer to get the text. An `IOException` is
          // logged and treated as no body.
          val clone = sentRequest.newBuilder().build()
          val buffer = Buffer()
          val cloneBody = clone.body
          if (cloneBody != null) {
            cloneBody.writeTo(buffer)
            buffer.readUtf8()
          } else {
            null
          }
        } catch (e: IOException) {
          logger.logError(e)
          null
        }
        // Bodies that are not a JSON object (a batch, or not JSON), missing or blank add no operation
        // details. Only path, duration and code are logged for them.
        val payloadStr = readUtf8?.takeUnless { it.isBlank() }
        // Text that is not a JSON object, such as an array, gives null through the caught
        // `SerializationException`.
        val map = payloadStr?.let { try { json.decodeFromString(JsonObject.serializer(), it) } catch (e: SerializationException) { null } }
        if (map != null) {
          logger.log("BodyString: $map")
          // The headers come from the request as it entered this interceptor, not from the request
          // that was sent.
          val headers = request.headers
          put("operationName", headers["X-APOLLO-OPERATION-NAME"] ?: "")
          // A `query` that is missing or not a primitive, for example a nested object, is logged
          // as an empty string.
          put("query", (map.getOrDefault("query", JsonPrimitive("")) as? JsonPrimitive)?.content ?: "")
          put("xRequestId", headers["X-Request-ID"] ?: "")
          put("requestId", headers["X-Request-ID"] ?: "")
          put("xTimezoneId", headers["X-Timezone-ID"] ?: "")
          put("userAgent", headers["User-Agent"] ?: "")
        }
      }
      val url = sentRequest.url
      put("url_path", url.host + url.encodedPath)
      put("duration", duration)
      // For a 200 the key is `status_code`; for a 404 it is `error_code` holding 404.
      put(if (response.isSuccessful) "status_code" else "error_code", response.code)
    }
    // `operationName` is stored even when its header is missing, as an empty string. A JSON
    // request without the header is therefore named " - host/path", while non-JSON requests get
    // "Network Request - host/path".
    val name = "${attributes.getOrDefault("operationName", "Network Request")} - ${attributes.getOrDefault("url_path", "n/a")}"
    this.logger.logEvent(name, attributes)
    return response
  }
}
