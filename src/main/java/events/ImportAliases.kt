package events

// Names that files of the first commit import from events for classes that stand elsewhere.
typealias EventBus = org.greenrobot.eventbus.EventBus
