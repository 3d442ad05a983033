package calendar

/**
 * The department calendar's Hilt base, as it names it: the activity injector (its branch 0 injects
 * the calendar's formatters, snackbar helper, feature flags and logger).
 */
typealias HandlerContainerActivity = app.injection.activity.ActivityInjector
