package koin

/** Koin's component marker (the classes the Koin graph of MelveDor builds). */
typealias KoinComponent = org.koin.core.component.KoinComponent
