package api.interceptors

import com.melvedor.drarolio.utils.network.APIHostSelectionInterceptorEuHost
import com.melvedor.drarolio.utils.network.APIHostSelectionInterceptorUsHost
import com.melvedor.drarolio.utils.network.HCNotificationHostInterceptorDefaultHost
import com.melvedor.drarolio.utils.network.HCNotificationHostInterceptorEuHost
import com.melvedor.drarolio.utils.network.HCNotificationHostInterceptorUsHost
import com.melvedor.drarolio.utils.network.HCSocketHostSelectionInterceptorDefaultHost

/**
 * The host entries (indices 24 to 29) of app.chat.member.DefaultValueFactory, typed as the bare
 * host the region interceptors match and set on url.host: 24 and 25 the US and EU API hosts, 26 to
 * 28 the CA, US and EU notification hosts, any other index the default socket host.
 */
internal class DefaultHostFactory(val index: Int) : () -> String {
  override fun invoke(): String = when (index) {
    24 -> APIHostSelectionInterceptorUsHost()
    25 -> APIHostSelectionInterceptorEuHost()
    26 -> HCNotificationHostInterceptorDefaultHost()
    27 -> HCNotificationHostInterceptorUsHost()
    28 -> HCNotificationHostInterceptorEuHost()
    else -> HCSocketHostSelectionInterceptorDefaultHost()
  }
}
