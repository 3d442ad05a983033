package analytics

/**
 * A screen that names itself as the source of the events it starts.
 */
interface AnalyticsScreen {
    val analyticsName: String
}
