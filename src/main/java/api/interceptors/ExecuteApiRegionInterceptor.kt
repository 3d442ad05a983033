/*
 * Rewrites the host of requests bound for the configured gateway host to a US or EU host chosen by
 * the region detector, and passes every other request on unchanged. The gateway host is worked out
 * once, when the interceptor is built. The two regional hosts are built on first use and then
 * cached. The region is looked up again on every matching request, so a region change applies from
 * the next call.
 */
package api.interceptors

import app.network.config.NetworkHosts
import com.melvedor.drarolio.users.models.UserRegion
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import users.region.RegionDetector

// Sends requests for its host to the host of the user's region.
public class ExecuteApiRegionInterceptor(
  private val preferenceStorage: RegionDetector,
) : Interceptor {
  /**
   * Only the host is kept, so the configured URL's scheme, port and path play no part in matching.
   */
  private val baseUrl = NetworkHosts.url("https://gateway.backend.example/prod").toHttpUrl().host

  /**
   * `lazy` runs the factory on the first read only, synchronized across threads, and reuses the
   * result afterwards.
   */
  private val usUrl: String by lazy(RegionHostFactory(2))

  private val euUrl: String by lazy(RegionHostFactory(3))

  public override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url
    when {
      // This check runs before the region lookup, so requests to other hosts never ask the region
      // detector.
      url.host != this.baseUrl -> return chain.proceed(request)
    }
    when (this.preferenceStorage.detectRegion()) {
      UserRegion.US -> {
        // Only the host is swapped; scheme, port, path, query, method, headers and body of the
        // request all stay as they were.
        val regionUrl = url.newBuilder().host(this.usUrl).build()
        return chain.proceed(request.newBuilder().url(regionUrl).build())
      }
      UserRegion.EU -> {
        val regionUrl = url.newBuilder().host(this.euUrl).build()
        return chain.proceed(request.newBuilder().url(regionUrl).build())
      }
      else -> return chain.proceed(request)
    }
  }
}
