package app.settings.rows

// Names that files of the first commit import from app.settings.rows for classes that stand elsewhere.
// The work-status row (MultiItemHolder's view type 13, whose click is ActionLambda kind 22).
typealias SettingsActionItem = rows.WorkStatusItem
// The work-status row as the settings flow builds it from the user (MappingFlowCollector kind 13).
typealias StatusItem = rows.WorkStatusItem
