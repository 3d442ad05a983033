package app.dialog2

/** Koin's instance context: the scope and parameters a definition is created with. */
typealias TaggedHolder = org.koin.core.instance.InstanceContext
