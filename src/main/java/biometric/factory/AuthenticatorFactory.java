/*
 * Builds a Request from metrics, execution context and a listener list.
 */
package biometric.factory;

import metrics.MetricsContext;

import java.util.List;

public interface AuthenticatorFactory {
   Request create(MetricsContext mtxContext, RequestExecutionContext ctx, List listeners);
}
