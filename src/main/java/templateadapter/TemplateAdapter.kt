package templateadapter

// The dialog manager MessageTemplateActivity is injected with (ActivityInjector branch 8 hands it ai.dialogManagerProvider).
typealias TemplateAdapter = app.ui.base.DialogManager
