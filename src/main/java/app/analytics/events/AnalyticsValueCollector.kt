/*
 * Collects flow values and registers each one as a Mixpanel super property on the shared analytics
 * object, so events tracked afterwards include it. The kind given at construction chooses the
 * branch: 0 treats values as numbers for organization_id, and any other kind treats them as
 * UserRegion for region.
 */
package app.analytics.events

import com.melvedor.drarolio.analytics.AppAnalytics
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Registers collected organization ids (kind 0) or user regions (any other kind)
 * as analytics super properties.
 */
public class AnalyticsValueCollector(
    private val analytics: AppAnalytics,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any Number is truncated to Int, so 12.9 becomes 12; a value of another type
                // makes the cast throw.
                val organizationId = (value as Number).toInt()
                analytics.mixpanel.registerSuperProperties(
                    mapOf("organization_id" to organizationId),
                )
            }
            else -> {
                // Uses a fixed English locale so the uppercased result does not change with the
                // device locale.
                val region = (value as UserRegion).rawValue.uppercase(Locale.ENGLISH)
                analytics.mixpanel.registerSuperProperties(
                    mapOf("region" to region),
                )
            }
        }
    }
}
