/*
 * Routes requests for one configured host to a US or EU host chosen by the region detector. Other
 * hosts, and any other region, pass through unchanged. The matched host comes from one factory and
 * the two regional hosts from another. All three are built lazily on first use and then cached for
 * this interceptor's lifetime.
 */
package api.interceptors

import com.melvedor.drarolio.users.models.UserRegion
import api.interceptors.DefaultHostFactory as DefaultValueFactory
import okhttp3.Interceptor
import okhttp3.Response
import users.region.RegionDetector

// Sends requests for its host to the host of the user's region.
public class TertiaryApiRegionInterceptor(
  private val preferenceStorage: RegionDetector,
) : Interceptor {
  /**
   * It is built on the first `intercept` call and reused afterwards.
   */
  private val hostUrl: String by lazy(DefaultValueFactory(29))

  private val usUrl: String by lazy(RegionHostFactory(0))

  private val euUrl: String by lazy(RegionHostFactory(1))

  public override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url
    when {
      // An exact host match is needed before the region detector is asked.
      url.host != this.hostUrl -> return chain.proceed(request)
    }
    when (this.preferenceStorage.detectRegion()) {
      UserRegion.US -> {
        // Only the host is replaced; the rest of the URL and request is copied over.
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
