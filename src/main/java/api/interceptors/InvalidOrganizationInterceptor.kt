/*
 * Lets each request run, then checks failed responses that carry a body for an error envelope. If
 * the first error maps to the invalid-organization scope, it logs that and notifies every main
 * view model held by the session service. Any exception during decoding or notifying is caught and
 * logged, and the same response object is returned either way.
 */
package api.interceptors

import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import com.melvedor.drarolio.common.HCApiError
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.session.SessionService
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

public class InvalidOrganizationInterceptor(
  private val json: Json,
  private val sessionService: SessionService,
  private val logger: Logger,
) : Interceptor {

  public override fun intercept(chain: Interceptor.Chain): Response {
    // This call sits outside `runCatching`, so network failures from `proceed` still reach the
    // caller.
    val b = chain.proceed(chain.request())
    val result = runCatching {
      val body = b.body
      if (!b.isSuccessful && body != null) {
        // `peek()` reads the body without consuming it, so callers still get the whole body. A
        // body that does not decode as this envelope throws, and the error is caught below.
        val envelope = json.decodeFromString(ErrorEnvelope.serializer(ListSerializer(HCApiError.serializer())), body.source().peek().readUtf8())
        val invalid_organization = envelope.errors.map { error ->
          ServerErrorCode.Companion.fromServerValue(error.code.ifEmpty { error.name })
        }.firstOrNull()
        if (invalid_organization == ServerErrorCode.INVALID_ORGANIZATION_SCOPE) {
          this.sessionService.loggerProvider.get().log("InvalidOrganization")
          // Every registered main view model is told of the invalid scope, not just the one that made the call.
          for (viewModel in this.sessionService.mainViewModels) {
            viewModel.onInvalidOrganizationScope()
          }
        }
      }
    }
    // The failure is only logged; the response is still returned as it is.
    result.exceptionOrNull()?.let { it_1 -> this.logger.logError(it_1) }
    return b
  }
}
