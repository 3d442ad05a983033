package calendar

/** The Hilt base of DepartmentCalendarActivity: the activity injector (its branch 0). */
typealias HandlerContainerActivity = app.injection.activity.ActivityInjector
