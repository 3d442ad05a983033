package statusui

/** The Hilt injection base of the status-preference sheet (UpdateStatusPreferenceBottomSheetDF). */
typealias UpdateStatusPreferenceDF = app.home.status.UpdateStatusPreferenceHiltBase
