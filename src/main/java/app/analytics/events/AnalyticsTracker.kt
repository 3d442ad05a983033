/*
 * Declares the analytics operations; initialize, track and logEvent default to start and
 * trackEvent, so an implementation supplies only the core methods.
 */
package app.analytics.events

import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User

/**
 * Product analytics: events, and the user they belong to.
 */
interface AnalyticsTracker {

    fun start()

    fun initialize() = start()

    fun trackEvent(name: String, properties: Map<String, Any?>?)

    /**
     * Omitting properties passes null to trackEvent.
     */
    fun track(name: String, properties: Map<String, Any?>? = null) = trackEvent(name, properties)

    fun logEvent(name: String, properties: Map<String, Any?>? = null) = trackEvent(name, properties)

    fun identify(user: User, organization: Organization?)

    fun reset()

    fun flush()
}
