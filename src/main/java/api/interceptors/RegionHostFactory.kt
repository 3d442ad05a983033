package api.interceptors

import com.melvedor.drarolio.utils.network.HCSocketHostSelectionInterceptorEuHost
import com.melvedor.drarolio.utils.network.HCSocketHostSelectionInterceptorUsHost
import com.melvedor.drarolio.utils.network.MiddlewareHostSelectionInterceptorEuHost
import com.melvedor.drarolio.utils.network.MiddlewareHostSelectionInterceptorUsHost

/**
 * Supplies the regional hosts of the socket and gateway interceptors, typed as the bare host they
 * set on url.host: 0 and 1 give the US and EU socket hosts, 2 and 3 (and any other index) the US and
 * EU gateway hosts. These are the hosts [ConfigSupplier] kinds 0 to 3 build.
 */
internal class RegionHostFactory(val index: Int) : () -> String {
  override fun invoke(): String = when (index) {
    0 -> HCSocketHostSelectionInterceptorUsHost()
    1 -> HCSocketHostSelectionInterceptorEuHost()
    2 -> MiddlewareHostSelectionInterceptorUsHost()
    else -> MiddlewareHostSelectionInterceptorEuHost()
  }
}
