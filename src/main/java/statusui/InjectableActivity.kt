package statusui

// The Hilt base of ChangeStatusActivity, app.settings.status.InjectableActivity.
typealias InjectableActivity = app.settings.status.InjectableActivity
