package app.events

/** The app's event bus (the graph provides one EventBus built with its subscriber index). */
typealias EventDispatcher = org.greenrobot.eventbus.EventBus

/** Marks an event bus subscriber method: EventBus's Subscribe. */
typealias OnEvent = org.greenrobot.eventbus.Subscribe
