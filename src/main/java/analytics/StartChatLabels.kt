package analytics

/** The screen a chat is started from, as the home view model's start-chat step reports it. */
typealias StartChatLabels = AnalyticsScreen
