package schedule

// Names that files of the first commit import from schedule for classes that stand elsewhere.
/** The schedule tab: the user's own schedule. */
typealias ScheduleFragment = com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
