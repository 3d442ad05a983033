package app.settings.rows

// Names that files of the first commit import from app.settings.rows for classes that stand elsewhere.
// The work-status row (MultiItemHolder's view type 13, whose click is ActionLambda kind 22).
typealias SettingsActionItem = rows.WorkStatusItem
