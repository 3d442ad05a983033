package templates

// The activity component's entry point (app.injection.ActivityInjector, which ActivityComponentImpl implements) under the name the unread template details screen casts to.
typealias UnReadMessageTemplateDetailsInjector = app.injection.ActivityInjector
