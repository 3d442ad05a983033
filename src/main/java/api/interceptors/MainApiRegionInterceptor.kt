/*
 * Rewrites the host of requests bound for the main API's configured host to a US or EU host picked
 * by the region detector. Requests for other hosts, and regions other than US and EU, go on
 * unchanged. The matched host is fixed at construction. The regional hosts are built lazily on
 * first use and then cached.
 */
package api.interceptors

import app.network.config.NetworkHosts
import com.melvedor.drarolio.users.models.UserRegion
import api.interceptors.DefaultHostFactory as DefaultValueFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import users.region.RegionDetector

// Interceptor for main API: sends requests to the host of the user's region.
public class MainApiRegionInterceptor(
  private val preferenceStorage: RegionDetector,
) : Interceptor {
  /**
   * Only the host is compared, so paths under the configured URL do not affect matching.
   */
  private val baseUrl = NetworkHosts.url("https://api.prod.backend.example/").toHttpUrl().host

  /**
   * The factory runs only on the first read, under `lazy`'s synchronized default, and its result
   * is cached.
   */
  private val usBaseUrl: String by lazy(DefaultValueFactory(24))

  private val euBaseUrl: String by lazy(DefaultValueFactory(25))

  public override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url
    when {
      // Returns before the region lookup, so requests to other hosts cost no detection.
      url.host != this.baseUrl -> return chain.proceed(request)
    }
    when (this.preferenceStorage.detectRegion()) {
      UserRegion.US -> {
        // Only the host changes; the path, query, method, headers and body are carried over.
        val regionUrl = url.newBuilder().host(this.usBaseUrl).build()
        return chain.proceed(request.newBuilder().url(regionUrl).build())
      }
      UserRegion.EU -> {
        val regionUrl = url.newBuilder().host(this.euBaseUrl).build()
        return chain.proceed(request.newBuilder().url(regionUrl).build())
      }
      else -> return chain.proceed(request)
    }
  }
}
