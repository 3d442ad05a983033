package analytics

/**
 * Where an action was started from, as reported in the "source" of its analytics event.
 */
interface AnalyticsSource {
    fun analyticsName(): String
}
